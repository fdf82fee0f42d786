/*
 * Lists the bars of one faculty, named by the "type" extra, as coloured buttons under a fixed
 * intro text. Each button opens BarFinal with that bar's name, description, widgets and, when it
 * has them, its radio options. The type picks an index, and the index picks the colour resource.
 * Up navigation returns to facultyContent with "dialogue" false, so the disclaimer there is not
 * shown again.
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

public class facultyDisplay extends AppCompatActivity
{
  LinearLayout parent;
  Button itemButton;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_display);

        Intent intent = getIntent();
        // The type must be non-null, since a switch on a null String throws. It must also be a key
        // in facultyContent.facultyBars, since the loop below calls size() on the map's result.
        String type = intent.getStringExtra("type");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final int id;

        // "Nursing" gives 2, and the next switch turns 2 into R.color.Nursing. Any unlisted type
        // gives -1 and black.
        switch(type){
            case "eng":
                id = 4;
                break;
            case "Nursing":
                id = 2;
                break;
            case "Computing":
                id = 1;
                break;
            case "pols":
                id = 3;
                break;
            case "coned":
                id = 0;
                break;
            default:
                id = -1;
                break;
        }

        final int color;
        switch(id){
            case 0:
                color = R.color.coned;
                break;
            case 1:
                color = R.color.Computing;
                break;
            case 2:
                color = R.color.Nursing;
                break;
            case 3: 
                color = R.color.pols;
                break;
            case 4:
                color = R.color.eng;
                break;
            default:
                color = R.color.black;
                break;
        }

        parent= findViewById(R.id.linlay);

        // The same intro text is shown for every faculty.
        TextView shenOverview = new TextView(this);
        shenOverview.setText(R.string.ShenDes);
        shenOverview.setIncludeFontPadding(true);
        shenOverview.setTextColor(Color.WHITE);
        shenOverview.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        shenOverview.setPadding(30,30,30,30);
        parent.addView(shenOverview);

        for(int i = 0; i < facultyContent.facultyBars.get(type).size();i++)
        {
            // The index is copied into a final local so each click listener keeps its own bar's
            // position.
            final int finalI = i;
            itemButton = new Button(this);
            // Button ids start at 1, so the first bar's button gets id 1.
            itemButton.setId(i+1);
            // The colour chosen above is a resource id, resolved here to a colour value.
            itemButton.setBackgroundColor(getResources().getColor(color));
            itemButton.setBottom(30);
            itemButton.setTextColor(Color.WHITE);
            itemButton.setShadowLayer(10,10,10,0);
            itemButton.setText(facultyContent.facultyBars.get(type).get(i).getName());
            parent.addView(itemButton);

            itemButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Each extra is looked up from the map at click time by type and index.
                    Intent intent= new Intent(facultyDisplay.this,BarFinal.class);
                    intent.putExtra("NAME",facultyContent.facultyBars.get(type).get(finalI).getName());
                    intent.putExtra("Descript",facultyContent.facultyBars.get(type).get(finalI).getDescription().replace('•','\n')); //Replaces the bullet characters with line breaks
                    intent.putExtra("type",type);
                    intent.putExtra("widgets",facultyContent.facultyBars.get(type).get(finalI).getWidgets());
                    intent.putExtra("goto","ShenanigansContent");

                    // Bars with a tag "8" anywhere have their radios loaded, and pass them on.
                    if(facultyContent.facultyBars.get(type).get(finalI).getRadio())
                    {
                        // The option title goes under "Title", and the options wrapped in a
                        // Bundle under "RadioArray".
                        intent.putExtra("Title",facultyContent.facultyBars.get(type).get(finalI).getRadioTitle());
                        // The Radio flag tells BarFinal whether Title and RadioArray were sent.
                        intent.putExtra("Radio",true);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("radios",facultyContent.facultyBars.get(type).get(finalI).getRadios());
                        intent.putExtra("RadioArray",bundle);
                    }
                    else
                    {
                        // Without radio options, only the false flag is sent.
                        intent.putExtra("Radio", false);
                    }
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public Intent getSupportParentActivityIntent()
    {
        // Both parent-intent methods return the same intent, so the toolbar's up button and the
        // system's up navigation lead to the same place.
        return getParentActivityImplment();
    }

    @Override
    public Intent getParentActivityIntent()
    {
       return getParentActivityImplment();
    }

    private Intent getParentActivityImplment()
    {
        Intent intent = new Intent(this,facultyContent.class);
        // False makes facultyContent skip the disclaimer dialog when it is reached through up
        // navigation.
        intent.putExtra("dialogue",false);
        return intent;
    }
}
