/*
 * Measures typing time for the passage held in hv_text, using ht_text as input and hv_result for
 * status. Each change to ht_text rereads the full text. A single character sets startTime. An
 * exact match with the stored passage computes the elapsed seconds, reports them and disables
 * input. The h_new button re-enables and clears ht_text and blanks hv_result to begin again.
 */
package com.midetec.rsecurexr.typingspeedtest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Testthird extends AppCompatActivity {
    TextView hv_text;
    TextView hv_result;
    EditText ht_text;
    Button h_new;
    long startTime;
    long endTime;
    String fullstory;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testthird);

        hv_text = findViewById(R.id.hv_text);
        hv_result = findViewById(R.id.hv_result);
        ht_text = findViewById(R.id.htText);
        h_new = findViewById(R.id.h_new);
        // The target passage is fixed here, at creation, from the layout's hv_text content.
        fullstory = hv_text.getText().toString();


        ht_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String currentstory = ht_text.getText().toString();
                // Any moment the field is exactly one character long restarts the clock, whether
                // reached by typing or by deleting.
                if(currentstory.length() ==1){
                    hv_result.setText("Time Started");
                    startTime = System.currentTimeMillis();
                }
                // Completion requires the entire text to equal the passage exactly, including case
                // and spacing.
                if(currentstory.equals(fullstory)){
                    endTime = System.currentTimeMillis();
                    long result = endTime - startTime;
                    // Truncating division drops the fraction: 30,750 ms displays as 30 seconds.
                    result = result / 1000;
                    hv_result.setText("You Finsihed in " + result + " seconds");
                    ht_text.setEnabled(false);
                    ht_text.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        h_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ht_text.setEnabled(true);
                // Setting empty text fires onTextChanged with length 0; neither branch applies, so
                // the next typed character starts timing.
                ht_text.setText("");
                hv_result.setText("");

            }
        });
    }
}
