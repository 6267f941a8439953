/*
 * Collects an email, a score and a cash amount from three text fields. When the generate button is
 * tapped, it starts Main2Activity with the three strings as intent extras.
 */
package com.evlavik.diamond.pixel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MainActivity extends AppCompatActivity {
    private EditText et_email , et_score , et_cash ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        et_email = findViewById(R.id.et_email);
        et_score = findViewById(R.id.et_score);
        et_cash = findViewById(R.id.et_cash);

        Button btn_generate = findViewById(R.id.btnGenerate);
        btn_generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys are case-sensitive, including the mixed case of USER_Score and
                // USER_Cash, and the receiving screen must read these exact keys. The text is
                // passed exactly as typed, with no parsing, so an empty field sends an empty
                // string.
                Intent intent=new Intent(MainActivity.this,Main2Activity.class);
                intent.putExtra("USER_EMAIL", et_email.getText().toString());
                intent.putExtra("USER_Score", et_score.getText().toString());
                intent.putExtra("USER_Cash", et_cash.getText().toString());
                startActivity(intent);
            }
        });
    }
}
