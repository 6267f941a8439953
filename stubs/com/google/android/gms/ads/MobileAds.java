// Stand-in for the ad service: the app's call runs, nothing is contacted.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, while the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
