/*
 * Groups every bar in Bars.FbarList by faculty into the static facultyBars map, which
 * facultyDisplay later reads by faculty key. A true "dialogue" extra shows a disclaimer dialog
 * that cannot be cancelled. Tapping a faculty view sends that view's resource entry name as the
 * "type" extra, and facultyDisplay uses that name as the map key.
 */
package com.CALLAREN.queenstogo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class facultyContent extends AppCompatActivity
{

    /**
     * Maps each faculty string to its bars, in the order they appear in Bars.FbarList. Being
     * static, it outlives this screen and is shared with facultyDisplay.
     */
    public static HashMap<String,ArrayList<Faculty>> facultyBars = new HashMap<String,ArrayList<Faculty>>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_content);

        // requireNonNull throws if the screen is started with no extras at all. A bundle without
        // the key gives false, so no dialog is shown.
        boolean alreadyLaunched = Objects.requireNonNull(getIntent().getExtras()).getBoolean("dialogue");
        System.out.println(alreadyLaunched);
        if(alreadyLaunched)
            showDialogue();

        facultyBars.clear();//Clears the hashmap if in theory you had already launched it.
        // With bars A (eng), B (coned) and C (eng), the map becomes eng: [A, C] and coned: [B].
        for(int i = 0; i < Bars.FbarList.size();i++)
        {
            if(!facultyBars.containsKey(Bars.FbarList.get(i).getFaculty()))
            {
             ArrayList<Faculty> temp = new ArrayList<Faculty>();
             temp.add(Bars.FbarList.get(i));
             facultyBars.put(Bars.FbarList.get(i).getFaculty(),temp);
            }
            else
                {
                 facultyBars.get(Bars.FbarList.get(i).getFaculty()).add(Bars.FbarList.get(i));
                }
        }
    }

    public void facultyBarsOnClick(View view)
    {
        Intent intent = new Intent(this,facultyDisplay.class);
        // The tapped view's id name becomes the type, so a view with id "eng" sends "eng". That
        // name must be a key in facultyBars and one of the cases in facultyDisplay's switch.
        String value = view.getResources().getResourceEntryName(view.getId());
        intent.putExtra("type",value);
        startActivity(intent);
    }

    public void showDialogue()
    {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Not cancelable, so back or an outside tap cannot dismiss it; one of the buttons must be
        // chosen.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(R.string.DisclaimerText);
        dialogBuilder.setTitle("WARNING");
        dialogBuilder.setPositiveButton("I Disagree", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // "I Disagree" closes the dialog and goes back from this screen.
                onBackPressed();
            }
        }).setNegativeButton("I Agree", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent (facultyContent.this, WeeklyScheduleActivityC.class);
            }
        });
        AlertDialog diag = dialogBuilder.create();
        diag.show();
    }

}
