/*
 * Times how long the user takes to type a fixed passage. The passage is read once from a layout
 * text view, and every edit to the input field is compared with it. Typing the first character
 * records the start time. An exact match records the end time, shows the elapsed whole seconds and
 * disables the field. The button re-enables and clears the field for another attempt.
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

public class Testone extends AppCompatActivity {
    TextView tv_text;
    TextView tv_result;
    EditText et_text;
    Button b_new;
    long startTime;
    long endTime;
    String fullstory;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testone);

        tv_text = findViewById(R.id.tv_text);
        tv_result = findViewById(R.id.tv_result);
        et_text = findViewById(R.id.etText);
        b_new = findViewById(R.id.b_new);
        // The target is captured once here, so it is whatever text the layout gave tv_text when
        // the activity was created.
        fullstory = tv_text.getText().toString();


        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String currentstory = et_text.getText().toString();
                // This is true whenever the field holds exactly one character, including after
                // deleting back to one, so the start time is overwritten then too.
                if(currentstory.length() ==1){
                    tv_result.setText("Time Started");
                    startTime = System.currentTimeMillis();
                }
                // This is an exact, case-sensitive match on the whole text, so an entry that is
                // partial or has extra characters keeps the test running.
                if(currentstory.equals(fullstory)){
                    endTime = System.currentTimeMillis();
                    long result = endTime - startTime;
                    // Integer division truncates, so 12,900 ms shows as 12 seconds.
                    result = result / 1000;
                    tv_result.setText("You Finsihed in " + result + " seconds");
                    et_text.setEnabled(false);
                    et_text.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        b_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_text.setEnabled(true);
                // Clearing the text fires onTextChanged with length 0, which sets no start time;
                // timing resumes at the next first character.
                et_text.setText("");
                tv_result.setText("");

            }
        });
    }
}
