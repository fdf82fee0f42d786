/*
 * Builds the extracurricular list screen at run time: a description heading, then one button per
 * entry in Bars.ExtrabarList, in list order. Tapping a button packs that entry's name, description
 * and radio flag into an Intent and opens BarFinal; when the flag is set it also adds the radio
 * title and options.
 */
package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Contains info about extracurricular activities.
 * Category for this pane.
 * Adds the textviews, buttons, and descriptions.
 * Redirects buttons to go to the appropriate destinations.
 */

public class ExtraContent extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essentials_content);
        // The container must be looked up before any addView call, and the heading is added first
        // so it sits above every button.
        parent = findViewById(R.id.linlay);

        TextView view = new TextView(this);
        view.setText(R.string.ExtraDes);
        view.setIncludeFontPadding(true);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        // Padding is in raw pixels while the text size above is in dip, so spacing and text scale
        // differently across screen densities.
        view.setPadding(30, 30, 30, 30);
        parent.addView(view);

    /*Creates the button for a specific Extracurricular*/
        for (int i = 0; i < Bars.ExtrabarList.size(); i++) {
            {
                barButton = new Button(this);
                // Ids run from 1 to the list size, so the third entry's button gets id 3.
                barButton.setId(i + 1);
                barButton.setBackgroundColor(getResources().getColor(R.color.c4));
                barButton.setTextColor(Color.WHITE);
                barButton.setBottom(30);
                barButton.setShadowLayer(10, 10, 10, Color.TRANSPARENT);
                barButton.setText(Bars.ExtrabarList.get(i).getName());
                parent.addView(barButton);


                // The anonymous listener can only capture an effectively final local, so the index
                // is copied, and the entry is read again from the list when the button is tapped.
                final int finalI = i;
                barButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent next = new Intent(ExtraContent.this, BarFinal.class);
                        next.putExtra("NAME", Bars.ExtrabarList.get(finalI).getName());
                        next.putExtra("Descript", Bars.ExtrabarList.get(finalI).getDescription());
                        next.putExtra("type", "Extracurricular");
                        next.putExtra("Radio", Bars.ExtrabarList.get(finalI).getRadio());
                        // The title and the Bundle-wrapped String[][] are added only when the
                        // radio flag is true, so BarFinal has to check "Radio" before reading
                        // them.
                        if (Bars.ExtrabarList.get(finalI).getRadio()) {
                            next.putExtra("Title", Bars.ExtrabarList.get(finalI).getRadioTitle());
                            Bundle b = new Bundle();
                            b.putSerializable("radios", Bars.ExtrabarList.get(finalI).getRadios());
                            next.putExtra("RadioArray", b);
                        }
                        next.putExtra("goto", "ExtraContent");

                        ExtraContent.this.startActivity(next);
                    }

                });
            }

        }
    }


    LinearLayout parent;
    Button barButton;
}
