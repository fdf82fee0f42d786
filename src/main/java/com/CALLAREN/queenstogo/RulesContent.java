/*
 * Lists every entry of Bars.RBarList as a button under a header and opens BarFinal for the tapped
 * entry, passing its name, description, type "Rules" and a return target of "RulesContent". A
 * floating button opens an email app with a feedback subject naming the device, built by
 * getDeviceName and capitalize.
 */
package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RulesContent extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules_content);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setType("*/*");
                // setData clears the type set just before, so the intent is matched on the mailto:
                // URI alone.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback - " + getDeviceName());
                intent.putExtra(Intent.EXTRA_TEXT, "Dear Development Team,\n");

                // Starts only if some app can handle the intent; otherwise the tap does nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        LinearLayout parent = findViewById(R.id.linlay);
        TextView headerText = new TextView(this);
        headerText.setText(R.string.RulesDes);
        headerText.setIncludeFontPadding(true);
        headerText.setTextColor(Color.WHITE);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        headerText.setPadding(30, 30, 30, 30);
        parent.addView(headerText);

        // Buttons are added in list order, with ids running from 1 rather than 0.
        for (int i = 0; i < Bars.RBarList.size(); i++) {

            Button button = new Button(this);
            button.setId(i + 1);
            button.setBackgroundColor(getResources().getColor(R.color.c8));
            button.setBottom(1130);
            button.setShadowLayer(10, 10, 10, Color.TRANSPARENT);
            String name = Bars.RBarList.get(i).getName();
            button.setText(name);
            button.setTextColor(Color.WHITE);
            parent.addView(button);

            // A final copy of i lets the listener use the index current when its button was made.
            final int finalI = i;

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent myIntent = new Intent(RulesContent.this, BarFinal.class);

                    // The list is read again at tap time, so whatever entry sits at finalI then is
                    // sent.
                    myIntent.putExtra("NAME", Bars.RBarList.get(finalI).getName());
                    myIntent.putExtra("Descript", Bars.RBarList.get(finalI).getDescription());
                    myIntent.putExtra("type", "Rules");
                    myIntent.putExtra("goto", "RulesContent");
                    startActivity(myIntent);
                }
            });
        }
    }


    /**
     * With manufacturer "abc", model "abc one" gives "Abc One", while model "z9" gives "Abc z9";
     * the prefix check is case-sensitive, and the model is capitalized only in the first case.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Upper-cases the first letter at the start and after each whitespace, even past digits, so
     * "my 2nd phone" gives "My 2Nd Phone"; null or empty input is returned as it is.
     */
    private static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

}
