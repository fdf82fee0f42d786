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
 * Lists every entry of Bars.barList as a button. A tap opens BarFinal with that entry's name,
 * description and radio data.
 */
public class EssentialsContent extends AppCompatActivity {
    Button barButton;
    LinearLayout parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essentials_content);

        parent = this.findViewById(R.id.linlay);

        TextView description = new TextView(this);
        description.setText(R.string.EssentDes);
        description.setIncludeFontPadding(true);
        description.setTextColor(Color.WHITE);
        description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        int padding = 30;
        description.setPadding(padding, padding, padding, padding);
        parent.addView(description);

        // The description is added first, so it sits above the buttons, which follow barList
        // order.
        for (int i = 0; i < Bars.barList.size(); i++) {
            this.barButton = new Button(this); //each button would represent the button element on the UI
            // Ids start at 1, so button i has id i + 1.
            barButton.setId(i + 1); //TODO:getID
            barButton.setBackgroundColor(getResources().getColor(R.color.c3));
            barButton.setBottom(1130); //TODO: figure this bottom thing out
            barButton.setShadowLayer(10, 10, 10, 0); //TODO:add some sort of animation
            barButton.setText(Bars.barList.get(i).getName());
            barButton.setTextColor(Color.WHITE);
            this.parent.addView(barButton);

            final int finalI = i; //the listener needs a final copy of the index
            barButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("heyo");
                    Intent intent = new Intent(EssentialsContent.this, BarFinal.class); //go to activity: bar
                    intent.putExtra("NAME", (Bars.barList.get(finalI).getName())); //TODO: check if this if correct and if clever
                    intent.putExtra("Descript", (Bars.barList.get(finalI).getDescription())); //TODO: check if this if correct and if clever
                    intent.putExtra("type", "Essential");
                    // The Radio flag is always sent; Title and RadioArray are added only when it
                    // is true.
                    intent.putExtra("Radio", (Bars.barList.get(finalI).getRadio())); //checks if the bar clicked has a radio
                    if (Bars.barList.get(finalI).getRadio() == true) {
                        intent.putExtra("Title", (Bars.barList.get(finalI).getRadioTitle()));
                        Bundle bundle = new Bundle();
                        // The String[][] is carried as a Serializable inside a nested Bundle under
                        // "RadioArray".
                        bundle.putSerializable("radios", Bars.barList.get(finalI).getRadios());
                        intent.putExtra("RadioArray", bundle);
                    }

                    intent.putExtra("goto", "EssentialsContent");
                    startActivity(intent);
                }
            });


        }
    }
}
