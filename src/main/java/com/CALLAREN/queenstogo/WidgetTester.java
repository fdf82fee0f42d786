/*
 * Drinking helper screen. It has a twelve-hour countdown with start and reset buttons and a drink
 * counter that cannot fall below zero. It also shows a recommended drink count looked up by
 * spinner position in one of two tables, chosen by a toggle. The start handler owns countTimer: it
 * cancels any earlier timer before making a new one, and it rebinds reset to the new timer.
 * onDestroy cancels countTimer too. The toggle's click handler and onItemSelected run the same
 * lookup, so changing either control refreshes the message. Checkboxes are also added, one per
 * entry of a string array resource.
 */
package com.CALLAREN.queenstogo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.concurrent.TimeUnit;

public class WidgetTester extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Two-digit hours, minutes and seconds, so 1 hour, 2 minutes and 5 seconds prints as
     * "01:02:05".
     */
    private static final String FORMAT = "%02d:%02d:%02d";
    private int counter = 30;
    private int alcCounter = 0;
    /**
     * Both tables are indexed by spinner position, so positions 0 to 6 are valid. Position 2 gives
     * 14 cans or 11 tall boys.
     */
    private int[] canDrink = {13, 13, 14, 15, 15, 16, 17};
    private int[] boyDrink = {10, 10, 11, 11, 12, 12, 13};
    /**
     * Holds the last checkbox created in onCreate.
     */
    CheckBox c1;
    /**
     * The running timer, if any: a new start and leaving the screen cancel it.
     */
    private CountDownTimer countTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_tester);

        final TextView timer = findViewById(R.id.timer);
        final Button starterButton = findViewById(R.id.starter);
        final Button resetterButton = findViewById(R.id.reset);
        final Button addButton = findViewById(R.id.add);
        final Button removeButton = findViewById(R.id.minus);
        final TextView alcCntView = findViewById(R.id.counterView);
        final TextView drinks = findViewById(R.id.drink);
        final ToggleButton toggle = findViewById(R.id.size);
        final Spinner spinner = findViewById(R.id.height);







        starterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(WidgetTester.this, "this works", Toast.LENGTH_LONG).show();

                // Cancelling the earlier timer keeps only one countdown writing to the timer text.
                if (countTimer != null) {
                    countTimer.cancel();
                }
                // 3600 * 1000 * 12 is 43,200,000 ms, which is twelve hours and still fits in an
                // int. It ticks once per second.
                countTimer = new CountDownTimer(3600 * 1000 * 12, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // The remainder is split into parts: 3,725,000 ms gives 1 hour, then 62 -
                        // 60 = 2 minutes, then 3725 - 3720 = 5 seconds.
                        timer.setText("" + String.format(FORMAT,
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                        counter--;
                    }

                    public void onFinish() {
                        timer.setText("Finished!");
                    }
                }.start();

                // The reset listener is rebound on every start; it cancels the timer of the
                // latest start press.
                resetterButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // countTimer is set before this listener is bound, so it is non-null here.
                        // The text then goes back to the full "12:00:00".
                        countTimer.cancel();
                        counter = 30;
                        timer.setText("" + String.format(FORMAT,
                                TimeUnit.MILLISECONDS.toHours(3600 * 1000 * 12),
                                TimeUnit.MILLISECONDS.toMinutes(3600 * 1000 * 12) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(3600 * 1000 * 12)),
                                TimeUnit.MILLISECONDS.toSeconds(3600 * 1000 * 12) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(3600 * 1000 * 12))));

                    }
                });
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                alcCounter++;
                alcCntView.setText(String.valueOf(alcCounter));
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Decrement first, then clamp: pressing at 0 gives -1, shows the toast and sets
                // the count back to 0.
                alcCounter--;
                if (alcCounter < 0) {
                    Toast.makeText(WidgetTester.this, "It cannot be negative", Toast.LENGTH_SHORT).show();
                    alcCounter = 0;
                }
                alcCntView.setText(String.valueOf(alcCounter));
            }
        });

        // The spinner's entries come from R.array.wizard. They are the positions used to index
        // canDrink and boyDrink, so it may hold at most seven.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.wizard, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Registering this activity routes selection changes to onItemSelected and
        // onNothingSelected below.
        spinner.setOnItemSelectedListener(this);


        toggle.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked means cans: black on white with the canDrink entry. Unchecked means tall
                // boys: white on green with the boyDrink entry.
                if (toggle.isChecked()) {
                    toggle.setText("Cans");
                    toggle.setTextColor(Color.BLACK);
                    toggle.setBackgroundColor(Color.WHITE);
                    drinks.setText("You need to drink " + canDrink[spinner.getSelectedItemPosition()]  + " cans");
                } else {
                    toggle.setText("Tall Boys");
                    toggle.setBackgroundColor(Color.GREEN);
                    toggle.setTextColor(Color.WHITE);
                    drinks.setText("You need to drink " + boyDrink[spinner.getSelectedItemPosition()] + " Tall Boys");
                }
            }
        });


        // sets all the checkboxes upon creation


        String[] typeOfDrinks = getResources().getStringArray(R.array.type);

        LinearLayout l1 = findViewById(R.id.liner);

        for(int i = 0; i < typeOfDrinks.length; i++){
            System.out.println("this is the type of drinks you have to drink " + typeOfDrinks[i]);
            c1 = new CheckBox(this);
            // Checkbox ids start at 1, so the first entry gets id 1.
            c1.setId(i+1);
            c1.setText(typeOfDrinks[i]);
            l1.addView(c1);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from updating the timer text after the screen is destroyed.
        if (countTimer != null) {
            countTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The views are looked up again here because the ones in onCreate are local to that
        // method.
        ToggleButton toggle = findViewById(R.id.size);
        TextView drinks = findViewById(R.id.drink);

        if (toggle.isChecked()) {
            toggle.setText("Cans");
            toggle.setTextColor(Color.BLACK);
            toggle.setBackgroundColor(Color.WHITE);
            // parent.getSelectedItemPosition() gives the same index as the position argument.
            drinks.setText("You need to drink " + canDrink[parent.getSelectedItemPosition()]  + " cans");
        } else {
            toggle.setText("Tall Boys");
            toggle.setBackgroundColor(Color.GREEN);
            toggle.setTextColor(Color.WHITE);
            drinks.setText("You need to drink " + boyDrink[parent.getSelectedItemPosition()] + " Tall Boys");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        TextView drinks = findViewById(R.id.drink);

        // Shown only when the spinner reports that nothing is selected.
        drinks.setText("Select a height first!");
    }


}
