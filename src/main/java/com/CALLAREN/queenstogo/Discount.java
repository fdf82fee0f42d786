package com.CALLAREN.queenstogo;

import android.os.Bundle;

/**
 * The discounts list: ResContentActivity's screen for raw/discount.
 */
public class Discount extends ResContentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("label", "discount");
        super.onCreate(savedInstanceState);
    }
}
