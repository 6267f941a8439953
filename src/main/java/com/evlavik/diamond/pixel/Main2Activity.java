package com.evlavik.diamond.pixel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Main2Activity extends AppCompatActivity {
    InterstitialAd mInterstitialAd ;
    private InterstitialAd interstitial;
private String u_cashe;
private String u_email,u_score,u_gems;
    private ProgressBar progressBar;
    private int progressStatus = 0;
    private volatile boolean destroyed;
    private Button btn_share;
    private Handler handler = new Handler();
    private TextView tv_progress , tv_console , tv_result ;

    private EditText tv_score ;

    private LinearLayout linearResult ;
    private static final String CHAR_LIST = "1234567890" ;
    private static final int RANDOM_STRING_LENGTH = 6 ;
    private String my_password_result ;

    private String[] txt ={ "" ,//0
            ">Preparing Generator!",//1
            ">Importing Packets!",//2
            ">@Pixel_Run-Imported.",//3
            ">@Pixel_Run_2015 -Imported.",//4
            ">@Pixel_Run_v1.27 -Imported.",//5
            ">@REQUIRE, @Subway*!",//6
            ">._Server.authenticate",//7
            ">Response:  Authenticated.",//8
            ">@NEXT, WAIT SERVER",//9
            ">Pixel_Run@COMUNICATE!",//10
            ">@REQUIRE, @Subway*!",//11
            ">._Server.authenticate()",//12
            ">USER IS CONNECTED!",//13
            ">SERVER RESPONSE IS OK.",//14
            ">ACCESS ACCOUNT: #FFx0554",//15
            ">MEMORY LOADED CORRECTLY",//16
            ">PREARING PACKETS #Subway_v1.27",//17
            ">C_ CONTAINS 15900 PACKETS",//18
            ">C_ LISTENING ON PORT 44",//19
            ">C_ IS COLLECTING TOKENS",//20
            ">C_ IS BACK WITH 80 TOKENS",//21
            ">C_ WAIT 50ms",//22
            ">C_ PACKING",//23
            ">C_ IS calculating x0x FOR KEYS",//24
            ">C_ IS calculating x0x FOR COINS",//25
            ">C_.plot_twist(x0x,x0x,x0x)",//26
            ">C_FINISHED",//27
            ">@SAVE FOR C_!",//28
            ">#MEMORY IS FREE",//29
            ">ACCESS TO SERVER!",//30
            ">SERVER RESPONSE IS READY.",//31
            ">ACCESS POINT: #ffX104",//32
            ">MEMORY LOADED CORRECTLY",//33
            ">PREPRARING TO INJECT #Pixel_Run_v1.27.C_",//34
            ">GENERATOR IS IN WAITING MODE",//35
            ">NOTES: CAN NOT VERIFY SESSION",//36
            ">WAITING FOR USER",//37
            "Congratulations! ",//38
            ""};

    private ScrollView scrollv1 ;

    private String console ="" ;

    private int p = 0;

    private void prepareAds() {
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

            }
        });
    }


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        // All emulators
                .build();
        mInterstitialAd.loadAd(adRequest);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        prepareAds();

        tv_console = findViewById(R.id.tv_console);

        scrollv1 = findViewById(R.id.scrollv1);

        progressBar = findViewById(R.id.progressBar1);
        tv_progress = findViewById(R.id.tv_progress);
        linearResult = findViewById(R.id.linearResult);
        tv_result = findViewById(R.id.tv_result);

        btn_share = findViewById(R.id.btnShare);

        Intent intent=getIntent();

        u_email=intent.getStringExtra("USER_EMAIL");
        u_score=intent.getStringExtra("USER_Score");
        u_cashe=intent.getStringExtra("USER_Cash");


        scrollv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        new Thread(new Runnable() {
            public void run() {
                while (progressStatus <39 && !destroyed) {
                    progressStatus += 1;
                    final int status = progressStatus;
                    // Update the progress bar and display the console text
                    handler.post(new Runnable() {
                        public void run() {

                            progressBar.setVisibility(View.VISIBLE);
                            showProgressText(status);
                            showConsoleText(status);
                        }

                    });

                    try {
                        // Sleep for 500 milliseconds.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent listIntent=new Intent(Main2Activity.this,step.class);
                startActivity(listIntent);
            }
        });


    }

    private void showProgressText(int progressStatus) {
        if (progressStatus == 5) {
            //05
            tv_progress.setText("WORKING...");
        }
        else if (progressStatus == 10) {
            //10
            tv_progress.setText("Requesting Servers...");
        }
        else if (progressStatus == 15) {
            //15
            tv_progress.setText("Attemping Connection for " + u_email +"...");
        }else if (progressStatus == 20) {
            //20
            tv_progress.setText("Waiting for Server...");
        }
        else if (progressStatus == 23) {
            //23
            tv_progress.setText("Connection established");
        }else if (progressStatus == 26) {
            //26
            tv_progress.setText("Connected to: " + u_email);
        }else if (progressStatus == 32) {
            //32
            tv_progress.setText("Generating resources...");
        }else if (progressStatus == 36) {
            //36
            tv_progress.setText("User verification : Success");
        }else if (progressStatus == 39) {
            //39
            my_password_result = generateRandomString();
            tv_progress.setText("Congratulations!");
            progressBar.setVisibility(View.GONE);
            tv_result.setText(String.format(getResources().getString(R.string.tv_result), u_score +" Coins and " + u_cashe + " Diamonds " ));
            linearResult.setVisibility(View.VISIBLE);

            showInterstitial();
        }




    }

    private void showConsoleText(int progressStatus) {
        console = tv_console.getText().toString();
        tv_console.setText(console + " " + txt[progressStatus] + " " + " \n" + " \n");
        scrollv1.fullScroll(ScrollView.FOCUS_DOWN);



    }


    public String generateRandomString(){

        StringBuffer randStr = new StringBuffer();
        for(int i=0; i<RANDOM_STRING_LENGTH; i++){
            int number = getRandomNumber();
            char ch = CHAR_LIST.charAt(number);
            randStr.append(ch);
        }
        return randStr.toString();
    }

    private int getRandomNumber() {
        int randomInt = 0;
        Random randomGenerator = new Random();
        randomInt = randomGenerator.nextInt(CHAR_LIST.length());
        return randomInt;
    }





    private AdView mAdView;

    public void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
