package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Scanner;

/**
 * Lists the restaurants as cards.
 * <p/>
 * Each card opens the restaurant's details or its menu.
 * Shows the current open status from the hours for that week.
 */

public class Food extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Calendar object used to get time from user's device.
     */
    Calendar calendar = Calendar.getInstance();


    private RecyclerView recycle;
    /**
     * Static, so every Food instance shares it; LoadRestaurants() clears it first so reopening the
     * screen does not duplicate entries.
     */
    private static ArrayList<MRestaurant> mRestaurants = new ArrayList<>();
    private ArrayList<MRestaurant> sortedMRestaurants = new ArrayList<>();
    RecyclerView.LayoutManager rLayoutManager;
    RecyclerView.LayoutManager rmLayoutManager;
    mMainAdapter rmAdapter;
    ArrayList<Integer> mUserItems = new ArrayList<>();
    boolean[] checkedItems;
    String[] sortString;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Must run before CardCreator(), which hands mRestaurants to the adapter.
        LoadRestaurants();
        CardCreator();

    }

    /**
     * Each record in raw/eatme is: name, description, latitude, longitude, hasMenu, nine hour
     * lines, a menu address line only when hasMenu is true, then one blank separator line. A short
     * record throws NoSuchElementException.
     */
    private void LoadRestaurants() {
        mRestaurants.clear();

        InputStream in = this.getResources().openRawResource(R.raw.eatme);
        Scanner inFile = new Scanner(in);

        while (inFile.hasNext()) {
            //Set name
            String name = inFile.nextLine();
            //Set description
            String description = inFile.nextLine();
            //Set location
            Double latitude = Double.parseDouble(inFile.nextLine());
            Double longitude = Double.parseDouble(inFile.nextLine());
            LatLng location = new LatLng(latitude, longitude);
            //Set hasMenu
            boolean hasMenu = Boolean.parseBoolean(inFile.nextLine());
            // get hours of operation
            String[] hours = new String[9];
            for (int i = 0; i < hours.length; i++) {
                hours[i] = inFile.nextLine();
            }
            //Set Menu
            String menuAddress = null;
            if (hasMenu) {
                menuAddress = inFile.nextLine();
            }
            //Set the current hours status
            // The status is worked out once at load, from the time captured when this
            // activity's calendar field was created. It is not refreshed while the screen
            // stays open.
            MRestaurant mRestaurant = new MRestaurant(getApplicationContext(), name, description, location, hasMenu, hours, IsOpen(calendar.get(Calendar.DAY_OF_WEEK), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), hours), menuAddress);
            mRestaurants.add(mRestaurant);

            // empty line
            inFile.nextLine();
        }
        inFile.close();
    }

    public void CardCreator() {
        recycle = findViewById(R.id.recycle);
        recycle.setHasFixedSize(true);
        rLayoutManager = new LinearLayoutManager(this);
        rmLayoutManager = new LinearLayoutManager(this);
        rmAdapter = new mMainAdapter(mRestaurants);
        recycle.setLayoutManager(rLayoutManager);
        recycle.setAdapter(rmAdapter);

        rmAdapter.setOnItemClickListener(new mMainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent details = new Intent(Food.this, RestaurantsDisplay.class);
                // Both handlers look up the item through the adapter's list by position, so they
                // follow what the adapter shows.
                details.putExtra("name", rmAdapter.restaurants.get(position).getName());
                details.putExtra("description", rmAdapter.restaurants.get(position).getDescription());
                details.putExtra("hours", rmAdapter.restaurants.get(position).getHours());
                details.putExtra("link", rmAdapter.restaurants.get(position).getMenuAddress());
                details.putExtra("location", rmAdapter.restaurants.get(position).getLocation());
                details.putExtra("open", rmAdapter.restaurants.get(position).getOpen());
                startActivity(details);
            }

            @Override
            public void onMenuClick(int position) {
                Intent menu = new Intent(Food.this, DisplayMenu.class);
                menu.putExtra("link", rmAdapter.restaurants.get(position).getMenuAddress());
                startActivity(menu);
            }

        });

    }

    /*Inflates the options menu.*/
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every branch starts a new activity, even Food itself. The drawer is closed afterwards
        // whichever item was chosen.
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

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * integer open: 0 means open, 1 means closing soon and 2 means closed
     * @param DayWeek day of the week as given by Calendar
     * @param hourOfDay as a 24-hour clock
     * @param minute minute of the hour
     * @param hours hours of operation, one entry per day
     */

    private int IsOpen(int DayWeek, int hourOfDay, int minute, String[] hours) {
        // DayWeek runs from 1 (Sunday) to 7, so only hours[0..6] are read; before 3 a.m. the day
        // before's entry, whose hours run past midnight. An entry is "Closed" or comma-separated
        // ranges with fixed-width fields: "11:30-02:00" gives open 11:30 and close 02:00. A space
        // after a comma shifts every substring.
        String openHours = hours[(hourOfDay < 3 ? DayWeek + 5 : DayWeek - 1) % 7];

        if (openHours.equals("Closed")) {
            return 2;
        }

        String[] currOpen = openHours.split(",");

        for (int i = 0; i < currOpen.length; i++) {
            int fromHour = Integer.parseInt(currOpen[i].substring(0, 2));
            int fromMin = Integer.parseInt(currOpen[i].substring(3, 5));
            int toHour = Integer.parseInt(currOpen[i].substring(6, 8));
            int toMin = Integer.parseInt(currOpen[i].substring(9, 11));

            // closing time falls between midnight and 3 a.m.
            if (toHour >= 0 && toHour <= 3) {
                // if after midnight
                if (hourOfDay < 3) {
                    if (hourOfDay < toHour || hourOfDay == toHour
                            && minute < toMin) {
                        if (toHour * 60 + toMin - (hourOfDay * 60 + minute) <= 20) {
                            return 1;
                        }
                        return 0;
                    } else {
                        continue;
                    }
                    // if before midnight
                } else {
                    if (hourOfDay > fromHour || hourOfDay == fromHour
                            && minute >= fromMin) {
                        // closing soon, counting to the close after midnight
                        if (toHour * 60 + toMin + 24 * 60 - (hourOfDay * 60 + minute) <= 20) {
                            return 1;
                        }
                        return 0;
                    } else {
                        continue;
                    }
                }

                // closing time before midnight
            } else {
                if (hourOfDay > fromHour || hourOfDay == fromHour
                        && minute >= fromMin) {
                    if (hourOfDay < toHour || hourOfDay == toHour
                            && minute < toMin) {
                        // closing soon
                        if (toHour * 60 + toMin - (hourOfDay * 60 + minute) <= 20) {
                            return 1;
                        }
                        return 0;
                    }
                }
            }

        }

        // Reached when no range matches the current time, which counts as closed.
        return 2;
    }

    private ArrayList<MRestaurant> openCloseSort(ArrayList<MRestaurant> restaurants) {
        ArrayList<MRestaurant> openRestaurants = new ArrayList<>();
        ArrayList<MRestaurant> openingSoon = new ArrayList<>();
        ArrayList<MRestaurant> closedRestaurants = new ArrayList<>();

        for (int i = 0; i < restaurants.size(); i++) {
            if (restaurants.get(i).getOpen() == 0) {
                openRestaurants.add(restaurants.get(i));
                System.out.println(openRestaurants.get(i).getName() + " IS OPEN MOFO");
            } else if (restaurants.get(i).getOpen() == 1) {
                openingSoon.add(restaurants.get(i));
            } else {
                closedRestaurants.add(restaurants.get(i));
            }
            openRestaurants.addAll(openingSoon);
            openRestaurants.addAll(closedRestaurants);
        }

        return openRestaurants;
    }

    /**
     * Replaces the static list with only the entries whose status is not 2, then asks the adapter
     * to redraw.
     */
    private void OCFilter(ArrayList<MRestaurant> restaurants) {
        for (int i = 0; i < restaurants.size(); i++) {
            System.out.println(restaurants.get(i).getName() + " quick check: " + restaurants.get(i).getOpen());
        }
        ArrayList<MRestaurant> sortedRestaurants = new ArrayList<>();

        for (int i = 0; i < restaurants.size(); i++) {
            if (restaurants.get(i).getOpen() != 2) {
                sortedRestaurants.add(restaurants.get(i));
            }
        }

        for (int i = 0; i < sortedRestaurants.size(); i++) {
            System.out.println(sortedRestaurants.get(i).getName() + " open: " + sortedRestaurants.get(i).getOpen());
        }
        mRestaurants = sortedRestaurants;
        rmAdapter.notifyDataSetChanged();

    }

    /**
     * mealType 1 keeps TAM restaurants and 0 keeps the rest; any other value returns an empty
     * list. The input list is left unchanged.
     */
    private ArrayList<MRestaurant> mealTypeFilter(ArrayList<MRestaurant> restaurants, int mealType) {
        //1 keeps the TAM restaurants, 0 keeps the others
        ArrayList<MRestaurant> filteredByMealType = new ArrayList<>();
        for (int i = 0; i < restaurants.size(); i++) {
            if (((restaurants.get(i).getTAM() && mealType == 1) || (!restaurants.get(i).getTAM()) && mealType == 0)) {
                filteredByMealType.add(restaurants.get(i));
            }
        }
        return filteredByMealType;
    }

    private void MTFilter(ArrayList<MRestaurant> restaurants) {
        for (int i = 0; i < restaurants.size(); i++) {
            if (restaurants.get(i).getTAM()) {
                restaurants.remove(i);
                recycle.removeViewAt(i);
                rmAdapter.notifyItemChanged(i);
                rmAdapter.notifyItemRangeChanged(i, restaurants.size());
                rmAdapter.notifyDataSetChanged();
            }
        }
    }
}
