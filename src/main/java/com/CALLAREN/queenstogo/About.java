package com.CALLAREN.queenstogo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * A few plain lines about the app, opened from the navigation drawer.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
