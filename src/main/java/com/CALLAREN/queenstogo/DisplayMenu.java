/*
 * Displays the web page named by the "link" intent extra in a WebView with JavaScript enabled,
 * inside the same toolbar and navigation drawer shell as the other screens. Back presses are
 * handled in order: an open drawer is closed first, then the WebView steps back through its own
 * history, and only when that history is empty does it start the Food activity. Drawer selections
 * open the matching activity and then close the drawer.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DisplayMenu extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Kept as a field because onBackPressed needs its history.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.displaymenu_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Keeps the hamburger icon in step with the drawer's open or closed state.
        toggle.syncState();

        NavigationView nav = findViewById(R.id.nav_view);
        nav.setNavigationItemSelectedListener(this);

        Intent intent = getIntent();
        // Null if the starting intent carried no "link" extra.
        String link = intent.getStringExtra("link");
        webView = findViewById(R.id.display);

        // Installing a plain WebViewClient keeps clicked links loading inside this WebView rather
        // than in an external browser, which is what lets goBack walk through them.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(link);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if(webView.canGoBack()){
            webView.goBack();

        } else {
            // Starts a new Food activity instead of finishing, so this page stays on the back
            // stack beneath it.
            Intent intent1 = new Intent(DisplayMenu.this, Food.class);
            startActivity(intent1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same drawer routing as in the other activities; the drawer is closed whichever item was
     * chosen, and returning true marks the selection as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.Calendar) {
            Intent intent = new Intent(DisplayMenu.this, WeeklyScheduleActivityC.class);
            startActivity(intent);

        } else if (id == R.id.Food) {
            Intent intent = new Intent(DisplayMenu.this, Food.class);
            startActivity(intent);

        } else if (id == R.id.Bars) {
            Intent intent = new Intent(DisplayMenu.this, Bars.class);
            startActivity(intent);

        } else if (id == R.id.Maps) {
            Intent intent = new Intent(DisplayMenu.this, Maps.class);
            startActivity(intent);

        } else if (id == R.id.Resources) {
            Intent intent = new Intent(DisplayMenu.this, Res.class);
            startActivity(intent);

        } else if (id == R.id.About) {
            Intent intent = new Intent(DisplayMenu.this, About.class);
            startActivity(intent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

}
