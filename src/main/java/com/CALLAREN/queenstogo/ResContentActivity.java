package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Adds the contents to the "Resources" screen.
 * Sets the different headings according to each Resource.
 */

public class ResContentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_content);

        // sets the back arrow in actionbar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() returns null when the theme has no action bar, which would throw
        // here.
        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        String label = intent.getStringExtra("label");

        // contains the entire file, to be split up to individual ResWord objects
        String contents = "";

        // getIdentifier returns 0 for an unknown or null label, and openRawResource then throws
        // Resources.NotFoundException.
        InputStream useContent = getResources().openRawResource(getResources().getIdentifier(label, "raw", getPackageName()));
        Scanner file = new Scanner(useContent);
        ArrayList<ResWords> resWordsList = new ArrayList<>();

        while (file.hasNextLine()) {
            // Lines are joined with no separator, so line breaks are lost and entries are divided
            // only by "#".
            contents += file.nextLine();
        }
        file.close();

        // split file into individual ResWord objects
        String[] individualWords = contents.split("#");


        for (String individualWord : individualWords) {
            resWordsList.add(new ResWords(individualWord));
        }

        // set content for ListView
        ListView listView = findViewById(R.id.content_list);
        ResAdapter itemsAdapter = new ResAdapter(this, resWordsList);
        listView.setAdapter(itemsAdapter);
    }
}
