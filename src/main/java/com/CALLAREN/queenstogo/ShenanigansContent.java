/*
 * Shows a non-cancellable disclaimer dialog, then lists every entry of Bars.SbarList as a button
 * that opens BarFinal with that entry's name, description, type "Shenanigan", widget flags and a
 * return target of "ShenanigansContent". The dialog does not block onCreate, so the buttons are
 * built behind it while it is showing.
 */
package com.CALLAREN.queenstogo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShenanigansContent extends AppCompatActivity {
    LinearLayout parent;
    /**
     * Holds only the most recently created button, since each loop pass replaces it.
     */
    Button itemButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shenanigan_content);
        showDialogue();


        parent = findViewById(R.id.linlay);
        TextView headerText = new TextView(this);
        headerText.setText(R.string.ShenDes);
        headerText.setIncludeFontPadding(true);
        headerText.setTextColor(Color.WHITE);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        headerText.setPadding(30,30,30,30);
        parent.addView(headerText);

        // Buttons are added in list order, with ids running from 1.
        for (int i = 0; i < Bars.SbarList.size(); i++) {
            this.itemButton = new Button(this);
            itemButton.setId(i + 1);
            itemButton.setBackgroundColor(getResources().getColor(R.color.c7));
            itemButton.setBottom(30);
            itemButton.setTextColor(Color.WHITE);
            itemButton.setShadowLayer(10, 10, 10, Color.TRANSPARENT);

            String name = Bars.SbarList.get(i).getName();
            itemButton.setText(name);
            parent.addView(itemButton);

            // A final copy of i lets the listener use the index current when its button was made.
            final int finalI = i;
            itemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent myIntent = new Intent(ShenanigansContent.this, BarFinal.class);

                    myIntent.putExtra("NAME", Bars.SbarList.get(finalI).getName());
                    String description = Bars.SbarList.get(finalI).getDescription();
                    // Each bullet character becomes a line break, so "a•b" shows a and b on
                    // separate lines.
                    description = description.replace('\u2022','\n');
                    myIntent.putExtra("Descript", description);
                    myIntent.putExtra("type", "Shenanigan");
                    // Sends the entry's own boolean array under the "widgets" key.
                    myIntent.putExtra("widgets", Bars.SbarList.get(finalI).getWidgets());
                    myIntent.putExtra("goto", "ShenanigansContent");
                    startActivity(myIntent);
                }
            });
        }
    }
    public void showDialogue(){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        // With cancelling off, back and outside taps cannot dismiss it, so the user must pick a
        // button.
        builder1.setCancelable(false);
        builder1.setMessage(R.string.DisclaimerText);
        builder1.setTitle("WARNING");
        // The positive button carries the "I Disagree" label and leaves the screen through
        // onBackPressed; either button closes the dialog.
        builder1.setPositiveButton("I Disagree",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ShenanigansContent.this.onBackPressed();

                    }

                })
                .setNegativeButton("I Agree", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(ShenanigansContent.this, WeeklyScheduleActivityC.class);
                    }
                });
        AlertDialog warning = builder1.create();
        warning.show();



    }

}
