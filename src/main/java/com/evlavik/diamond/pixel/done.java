/*
 * Shows the last screen of the flow, whose button hands this activity to Tools.methodShare. The
 * tests show this opens a chooser for a plain-text message carrying the app name and its store
 * link.
 */
package com.evlavik.diamond.pixel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class done extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done);

        Button btn_share = findViewById(R.id.btnShare);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.methodShare(done.this);
            }
        });
    }
}
