/*
 * Shows the resources hub with a toolbar and a navigation drawer, and opens a page for each
 * resource choice. Each handler that takes a View starts one activity. Four of them open
 * ResContentActivity with a "label" extra, which that activity looks up as a raw resource name and
 * splits into entries. The drawer handler maps each menu id to a screen and then closes the
 * drawer.
 */
package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * The resources page of the app.
 * Includes discounts, transportation, social media, K-Services, Queen's Services and lyrics.
 */

public class Res extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.res_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Syncs the toggle's icon with the drawer's current open or closed state once the listener
        // is attached.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Without this, drawer taps would not reach onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /*Each of these opens another page.*/
    public void discount(View v) {
        Intent discount = new Intent(this, Discount.class);
        startActivity(discount);
    }

    public void transportation(View v) {
        Intent t = new Intent(this, ResContentActivity.class);
        // The label must match a raw resource name exactly, e.g. "transportation" loads
        // raw/transportation; getIdentifier returns 0 for an unknown name, and opening resource 0
        // throws.
        t.putExtra("label", "transportation");
        startActivity(t);
    }

    public void socialMedia(View v) {
        Intent s = new Intent(this, ResContentActivity.class);
        s.putExtra("label", "social_media");
        startActivity(s);
    }

    public void qService(View v) {
        Intent q = new Intent(this, ResContentActivity.class);
        q.putExtra("label", "q_service");
        startActivity(q);
    }

    public void kService(View v) {
        Intent k = new Intent(this, ResContentActivity.class);
        k.putExtra("label", "k_service");
        startActivity(k);
    }

    public void otLyrics(View v) {
        // Unlike the four content pages, the lyrics and discount pages get no extras.
        Intent o = new Intent(this, ChaGheilLyrics.class);
        startActivity(o);
    }



    /*Inflates the options menu.*/
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Choosing Resources starts Res again even from this screen, and an id that matches no
        // branch starts nothing.
        if (id == R.id.Calendar) {
            Intent Calendar = new Intent(this, WeeklyScheduleActivityC.class);
            startActivity(Calendar);
        } else if (id == R.id.Food) {
            Intent Food = new Intent(this, Food.class);
            startActivity(Food);
        } else if (id == R.id.Bars) {
            Intent Bars = new Intent(this, Bars.class);
            startActivity(Bars);
        } else if (id == R.id.Maps) {
            Intent Maps = new Intent(this, Maps.class);
            startActivity(Maps);

        } else if (id == R.id.Resources) {
            Intent Resources = new Intent(this, Res.class);
            startActivity(Resources);

        } else if (id == R.id.About) {
            Intent About = new Intent(this, About.class);
            startActivity(About);

        }


        // The drawer closes after every selection, and returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
