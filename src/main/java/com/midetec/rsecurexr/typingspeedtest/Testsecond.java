/*
 * Runs a timed typing test against the passage laid out in gv_text. A TextWatcher on gt_text reads
 * the whole field after every change. One character in the field stamps startTime. When the field
 * equals the stored passage, the elapsed seconds are shown in gv_result and input is locked.
 * Pressing g_new unlocks and empties the field and blanks the result so the run can repeat.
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

public class Testsecond extends AppCompatActivity {
    TextView gv_text;
    TextView gv_result;
    EditText gt_text;
    Button g_new;
    long startTime;
    long endTime;
    String fullstory;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testsecond);

        gv_text = findViewById(R.id.gv_text);
        gv_result = findViewById(R.id.gv_result);
        gt_text = findViewById(R.id.gtText);
        g_new = findViewById(R.id.g_new);
        // This text is read once at creation and serves as the fixed target for every attempt in
        // this activity.
        fullstory = gv_text.getText().toString();


        gt_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String currentstory = gt_text.getText().toString();
                // A length of one is the only start condition, so erasing text down to a single
                // character also resets startTime.
                if(currentstory.length() ==1){
                    gv_result.setText("Time Started");
                    startTime = System.currentTimeMillis();
                }
                // Only a character-for-character match of the full passage ends the run; anything
                // shorter or longer leaves timing active.
                if(currentstory.equals(fullstory)){
                    endTime = System.currentTimeMillis();
                    long result = endTime - startTime;
                    // Milliseconds become whole seconds by truncation; 4,999 ms gives 4.
                    result = result / 1000;
                    gv_result.setText("You Finsihed in " + result + " seconds");
                    // Disabling the field stops further edits, so the reported result stays as
                    // shown until g_new is pressed.
                    gt_text.setEnabled(false);
                    gt_text.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        g_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gt_text.setEnabled(true);
                // The empty text triggers the watcher with length 0, so no timer starts until a
                // character is typed again.
                gt_text.setText("");
                gv_result.setText("");

            }
        });
    }
}
