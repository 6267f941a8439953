package com.evlavik.diamond.pixel;

import android.app.Activity;
import android.content.Intent;

public class Tools {
    public static void methodShare(Activity act) {
        String urlShare = "https://play.google.com/store/apps/details?id=";
        String shareBody = "I get Free Gems and Gold for Clash of Clans in easy step Using This app ' " + act.getString(R.string.app_name) + "'. \n" + urlShare + act.getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, act.getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        act.startActivity(Intent.createChooser(sharingIntent, "Share Using"));
    }
}
