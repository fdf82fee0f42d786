/*
 * Shows a map that marks either one requested place or a fixed set of food locations, each
 * coloured by whether it is open right now, and offers a side drawer that opens other screens.
 * onCreate loads the layout, asks the map fragment for its map without waiting, and wires the
 * drawer. The map arrives later in onMapReady, which stores it in mMap and uses the launching
 * intent's extras to choose which view to draw. In the food view, onMapReady reads the hour,
 * minute and weekday once from a Calendar and passes them, with a fixed position, to one helper
 * per location. Each helper walks nested hour and minute checks and adds a single marker: green
 * when open, the default icon otherwise. All helpers draw through mMap, so they work only after
 * onMapReady has assigned it.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Calendar;

/**
 * The activity is both the ready callback given to getMapAsync and the item listener for the
 * navigation drawer. Both callbacks therefore arrive on this same instance and share the mMap
 * field and the activity's views.
 */
public class Maps extends AppCompatActivity
        implements OnMapReadyCallback,
        NavigationView.OnNavigationItemSelectedListener
{
    /**
     * Map handle handed over by onMapReady. It is null from construction until that callback runs,
     * and every marker helper below calls addMarker on it. None of them may run before the map is
     * ready, which is why they are only called from inside onMapReady.
     */
    private GoogleMap mMap;

    /**
     * Steps run in a fixed order. setContentView must come first, because the fragment lookup and
     * every findViewById search the layout it inflates; before it, they would find nothing. The
     * map is requested before the drawer is wired so it can start loading, but no drawing happens
     * here, since the map is not available until onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Registers this activity as the receiver. The map is delivered later to onMapReady on the
        // main thread rather than returned here, so no marker can be added inside onCreate.
        mapFragment.getMapAsync(this);

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Sends taps on drawer items to onNavigationItemSelected at the bottom of this class,
        // which starts the matching screen and closes the drawer.
        navigationView.setNavigationItemSelectedListener(this);
        // Moves the navigation view to the end of its parent's child order. It is then drawn over
        // sibling views such as the map and is offered touch events first while the drawer is
        // open.
        navigationView.bringToFront();
        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation button to the drawer layout. The two string
        // resources are the accessibility descriptions it announces when the drawer opens and
        // closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener lets it follow the drawer's slide and update
        // the toolbar button while the user drags.
        drawerLayout.addDrawerListener(toggle);
        // Makes the toggle's icon match the drawer's current open or closed state. Without this
        // call the button can show the wrong state right after creation.
        toggle.syncState();
    }

    /**
     * Runs once the fragment has its map, and picks one of two views. If the intent carries a
     * class name of three or more characters, one default marker goes at the passed coordinates
     * and the legend is hidden. Otherwise 27 status markers are drawn, one per helper call at the
     * end, using the current time. Example: the drawer's map item starts this activity with no
     * extras, so cl is null and the status view is drawn.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        double[] coords;
        String cl = "";
        String loc = "";
        // Takes the current time once, in the device's default time zone. Every helper gets the
        // same hour, minute and weekday, so all markers agree even if a minute ticks over while
        // they are added. Nothing in this class re-evaluates the time later, so a screen left open
        // keeps the colours it got when the map became ready.
        Calendar calendar = Calendar.getInstance();
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL); //Map type

        // Latitude first, then longitude: the order in which coords[0] and coords[1] are read
        // below. The intent read that follows assigns a new array to coords.
        coords = new double[]{44.225375,-76.498707};

        try
        {
            //Reads the class details passed with the intent, if any
            Intent inte = getIntent();
            // The extra is indexed below as [0] latitude and [1] longitude, and only in the
            // single-class branch, which first needs a class name.
            coords = inte.getDoubleArrayExtra("coordinates");
            // A missing extra gives null here, and the null check below turns that into the food
            // view. If an exception is thrown before this line, cl stays the empty string, whose
            // length 0 is under three, with the same result.
            cl = inte.getStringExtra("class_name");
            // loc is used only as part of the marker title. When the extra is absent, Java string
            // concatenation prints it as the text null, so a class ABC with no location gives the
            // title ABC>_>null.
            loc = inte.getStringExtra("location");
            inte.getStringExtra("class_number");
        }
        catch(Exception e)
        {
            // Any exception while reading the extras is logged and swallowed. Values assigned
            // before the throw keep their new contents and the rest keep their initial ones, and
            // the view choice below still runs on whatever cl holds.
            e.printStackTrace();
        }

        //Shows the passed class location if one was given, else all food locations
        if (cl != null && cl.length() >= 3)
        {
            //Hides the marker legend and displays the specific one
            LinearLayout l = findViewById(R.id.maps_legend);
            // The legend explains the green and default colours of the food view. The single class
            // marker uses the default icon with no open or closed meaning, so the legend is
            // hidden.
            l.setVisibility(View.GONE);

            // LatLng takes latitude then longitude, matching the layout of coords, which must hold
            // at least two values when this branch runs.
            LatLng latLng = new LatLng(coords[0], coords[1]);
            // The title joins the class name and the location with the literal text >_> between
            // them. For example, cl ABC and loc Hall give ABC>_>Hall. The icon is the plain
            // default marker, not one of the status colours.
            mMap.addMarker(new MarkerOptions()
                    .position(latLng).title(cl + ">_>" + loc).icon(BitmapDescriptorFactory
                            .defaultMarker()));

            // Jumps straight to the class marker without animation, at zoom 16. That is slightly
            // closer than the 15.6 used when the food view centres on Ban.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        }
        else
            {
            //Has all locations with color coded if they are open or closed
            //Green = open
            //Red = closed

            //WEST DINING
            LatLng West = new LatLng(44.224006, -76.515369);

            //LOCATION 21
            LatLng Loco = new LatLng(44.223558, -76.499025);

            //TIM HORTONS ARC
            LatLng TimQC = new LatLng(44.229026, -76.495039);

            //TIM HORTONS JDUC
            LatLng TimJDUC = new LatLng(44.2285, -76.494469);

            //TIM SMALL KIOSK
            LatLng TimSmall = new LatLng(44.226306, -76.491107);

            //TIM BIG
            LatLng TimBig = new LatLng(44.22597, -76.491305);

            //TERIYAKI
            LatLng Tera = new LatLng(44.229329, -76.494345);

            //PITA PIT ARC
            LatLng PitaPit = new LatLng(44.229129, -76.493847);

            //PIZZA PIZZA ARC
            LatLng PizzaPizza = new LatLng(44.22913, -76.494972);

            //BOOSTER JUICE
            LatLng Booster = new LatLng(44.229215, -76.494497);

            //LAZY SCHOLAR
            LatLng Lazy = new LatLng(44.225375, -76.498707);

            //STARBUCKS
            LatLng SbuxCo = new LatLng(44.22829, -76.497585);

            //STARBUCKS
            LatLng Sbux = new LatLng(44.228646, -76.493405);

            //MC SQUARE
            LatLng Mc2 = new LatLng(44.227538, -76.496923);

            //PIZZA PIZZA / PITA PIT MAC
            LatLng PPMac = new LatLng(44.2272, -76.496893);

            //CAN GRILL
            LatLng CGC = new LatLng(44.226692, -76.496813);

            //LIBRARY CAFE
            LatLng LibCaf = new LatLng(44.228272, -76.495997);

            //KHAO
            LatLng KSR = new LatLng(44.228569, -76.495309);

            //QUIZNOS
            LatLng Quiz = new LatLng(44.228754, -76.494886);

            //GORDS CAFE
            LatLng Gords = new LatLng(44.223136, -76.500761);

            //MARKET STREET
            LatLng Market = new LatLng(44.224543, -76.491663);

            //RECHARGE
            LatLng Recharge = new LatLng(44.225305, -76.491329);

            //GOODES CAFE
            LatLng Goodes = new LatLng(44.228236, -76.497369);

            //BARISTA BAR
            LatLng Barista = new LatLng(44.224489, -76.515325);

            //LEONARD DINING
            LatLng Leo = new LatLng(44.224321, -76.500721);

            //BAN DINING
            LatLng Ban = new LatLng(44.224969, -76.495863);

            //TEA ROOM
            LatLng Tea = new LatLng(44.228019, -76.492735);

            //Date and time
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // MINUTE runs from 0 to 59. It matters only to the helpers that take a minute
            // parameter and test a half-hour opening or closing. The other helpers change status
            // on the hour, so for them 10:59 counts the same as 10:00.
            int min = calendar.get(Calendar.MINUTE);
            // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). That makes MONDAY (2) through
            // THURSDAY (5), and MONDAY through FRIDAY (6), unbroken ranges that the helpers test
            // with >= and <=. An else after the Monday, Friday and Saturday branches can therefore
            // only be Sunday.
            int day = calendar.get(Calendar.DAY_OF_WEEK);

            //Sets default location on map
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Ban, 15.6f));
            // Each call reads only its own arguments and adds one marker to mMap. The order of the
            // calls only decides the order in which markers are added, not their colours.
            WestDining(hour, day, min, West);
            BaristaDining(hour, day, min, Barista);
            BanDining(hour, day, min, Ban);
            Lennies(hour, day, min, Leo);
            // Loco21 and Lazy (below) test h < 2 before looking at the weekday. Between 00:00 and
            // 01:59 their markers are green on every day, including a Saturday or Sunday morning.
            Loco21(hour, day, min, Loco);
            THQC(hour, day, min, TimQC);
            THJDUC(hour, day, TimJDUC);
            THBSSmall(hour, day, min, TimSmall);
            THBSBig(hour, day, TimBig);
            Teriyaki(hour, day, Tera);
            PitaPitARC(hour, day, PitaPit);
            PizzaPizzaARC(hour, day, PizzaPizza);
            BoosterJuice(hour, day, min, Booster);
            LibCaf(hour, day, LibCaf);
            Market(hour, day, Market);
            CGC(hour, day, CGC);
            PPMac(hour, day, PPMac);
            Quiznos(hour, day, Quiz);
            Goodes(hour, day, Goodes);
            Recharge(hour, day, Recharge);
            // SBux is called once for each of two positions. The result is two markers with the
            // same schedule and the same title resource, told apart only by where they sit.
            SBux(hour, day, min, SbuxCo);
            SBux(hour, day, min, Sbux);
            Lazy(hour, day, min, Lazy);
            Gords(hour, day, min, Gords);
            Khao(hour, day, KSR);
            MC2(hour, day, min, Mc2);
            Tea(hour, day, min, Tea);
        }
    }

    /**
     * Adds one marker at West. It is green inside that day's meal windows and uses the default
     * icon otherwise. Monday-Thursday: 7:30-9:30, 11:00-13:59 and 16:30-19:30. Friday: the same,
     * but dinner ends at 18:59. Saturday: 9:30-13:59 and 16:30-19:30. Sunday: 9:30-13:59 and
     * 16:30-19:59. Openings test min >= 30 and closings min <= 30, so both 7:30 and 9:30 count as
     * open.
     */
    public void WestDining(int h, int dy, int min, LatLng West)
    {
        // Matches DAY_OF_WEEK values 2 to 5, which in Calendar's numbering are Monday through
        // Thursday inclusive.
        if (dy >= Calendar.MONDAY && dy <= Calendar.THURSDAY)
        {
            // Hours 7, 8 and 9 enter this block, and only the two edge hours need a minute test.
            // Example: Tuesday 8:10 has h == 8, reaches the last else and gets a green marker
            // without min being read.
            if (h >=7 && h <= 9)
            {
                //7:30-9:30
                if (h == 7)
                {
                    // Opening at half past: 7:29 gets the default icon and 7:30 gets green.
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions()
                                .position(West).title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker
                                        (BitmapDescriptorFactory.HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West).
                                title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else if (h == 9)
                {
                    // The closing test is inclusive: 9:30 is still green and 9:31 gets the default
                    // icon. Hour 10 fails the 7-9 range and every later range, so it is closed.
                    if (min <= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                {
                    mMap.addMarker(new MarkerOptions().position(West)
                            .title(getString(R.string.west_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else if (h >= 11 && h < 14)
            {
                //11:00-14:00
                mMap.addMarker(new MarkerOptions().position(West)
                        .title(getString(R.string.west_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else if (h >= 16 && h <= 19)
            {
                // Hours 16 to 19 inclusive enter here, so both the 16:30 opening and the 19:30
                // closing need a minute check. Hours 17 and 18 go straight to the green else.
                if (h == 16)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else if (h == 19)
                {
                    // Example: Wednesday 19:30 is green through this inclusive test, while
                    // Wednesday 19:45 gets the default icon.
                    if (min <= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                {
                    mMap.addMarker(new MarkerOptions().position(West)
                            .title(getString(R.string.west_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
            {
                // Every hour outside the three windows reaches this branch: 0 to 6, 10, 14, 15 and
                // 20 to 23. Example: Monday 14:20 fails all three range tests and gets the default
                // icon.
                mMap.addMarker(new MarkerOptions().position(West)
                        .title(getString(R.string.west_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else if (dy == Calendar.FRIDAY)
        {
            // Friday's breakfast and lunch checks repeat the Monday-Thursday logic exactly; only
            // the dinner range further down differs.
            if (h >=7 && h <= 9)
            {
                //7:30-9:30
                if (h == 7)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else if (h == 9)
                {
                    if (min <= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                {
                    mMap.addMarker(new MarkerOptions().position(West)
                            .title(getString(R.string.west_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(
                                    BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else if (h >= 11 && h < 14)
            {
                //11-2pm
                mMap.addMarker(new MarkerOptions().position(West)
                        .title(getString(R.string.west_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else if (h >= 16 && h < 19)
            {
                //4:30-7
                if (h == 16)
                {
                    // Friday dinner is bounded by h < 19, so it has no hour-19 case. 18:59 is the
                    // last green minute, and 19:00 falls to the default else.
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                {
                    mMap.addMarker(new MarkerOptions().position(West)
                            .title(getString(R.string.west_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
            {
                mMap.addMarker(new MarkerOptions().position(West)
                        .title(getString(R.string.west_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else if (dy == Calendar.SATURDAY)
        {
            // On Saturday, breakfast and lunch form one window covering hours 9 to 13, and only
            // hour 9 needs a minute test. Example: 9:15 gets the default icon, while 9:30 through
            // 13:59 is green.
            if (h >= 9 && h < 14)
            {
                //9:30-2
                if (h == 9)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                {
                    mMap.addMarker(new MarkerOptions().position(West)
                            .title(getString(R.string.west_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else if (h >= 16 && h <= 19)
            {
                //4:30-7:30
                if (h == 16)
                {
                    // Saturday dinner opens at 16:30: 16:10 gets the default icon and 16:30 gets
                    // green. Hours 17 and 18 are green outright, and hour 19 is checked next.
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else if (h == 19)
                {
                    // Saturday closes at 19:30 inclusive, the same as Monday-Thursday, one minute
                    // later than the hour-only Friday close.
                    if (min <= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                {
                    mMap.addMarker(new MarkerOptions().position(West)
                            .title(getString(R.string.west_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
            {
                mMap.addMarker(new MarkerOptions().position(West)
                        .title(getString(R.string.west_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
        {
            // Only Sunday reaches this branch, since the earlier tests matched every other
            // DAY_OF_WEEK value. It uses the same 9:30-13:59 morning window as Saturday.
            if (h >= 9 && h < 14)
            {
                //9:30-2
                if (h == 9)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                {
                    mMap.addMarker(new MarkerOptions().position(West)
                            .title(getString(R.string.west_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else if (h >= 16 && h <= 19)
            {
                //4:30-8
                if (h == 16)
                {
                    // Sunday dinner has no hour-19 minute test, so every minute of hours 17, 18
                    // and 19 is green. 19:59 is open and 20:00 is closed.
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                    {
                        mMap.addMarker(new MarkerOptions().position(West)
                                .title(getString(R.string.west_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                {
                    mMap.addMarker(new MarkerOptions().position(West)
                            .title(getString(R.string.west_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
            {
                mMap.addMarker(new MarkerOptions().position(West)
                        .title(getString(R.string.west_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
    }

    /**
     * Adds one marker at Barista, with up to three windows a day. Monday-Thursday: 9:30-10:59,
     * 14:00-16:30 and 19:30-23:59. Friday: 9:30-10:59, 15:00-16:30 and 20:00-23:59. Saturday:
     * 15:00-16:30 and 19:30-23:59. Sunday: 15:00-16:30 and 20:00-23:59. Each window is found by
     * nested hour tests, which only drop into a minute test at an edge hour.
     */
    public void BaristaDining(int h, int dy, int min, LatLng Barista)
    {
        if (dy >= Calendar.MONDAY && dy <= Calendar.THURSDAY)
        {
            //Barista bar
            //MON-THU
            //9:30-11, 2-4:30, 7:30-12
            if (h >= 9 && h < 11)
            {
                // Opening hour: 9:29 gets the default icon and 9:30 gets green. Hour 10 is green
                // outright because the range ends at h < 11.
                if (h == 9)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar)).icon(BitmapDescriptorFactory
                                        .defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Barista)
                            .title(getString(R.string.barista_bar))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
                {
                // Reached for every hour outside 9-10. A closed morning hour such as 12 passes
                // through this test and the evening test, then gets the default icon at the
                // innermost else.
                if (h >= 14 && h <= 16)
                {
                    if (h == 16)
                    {
                        // Closing at 16:30, inclusive: 16:30 is green and 16:31 gets the default
                        // icon. Hours 14 and 15 go straight to the green else below.
                        if (min <= 30)
                        {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                        }
                        else
                            {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }
                else
                    {
                    // The evening window runs to the end of the day, since HOUR_OF_DAY never
                    // exceeds 23. Hours 0 to 8 fail every range and are closed, so nothing spills
                    // past midnight here.
                    if (h >= 19 && h <= 23)
                    {
                        if (h == 19)
                        {
                            // Evening opening: Monday 19:29 gets the default icon and Monday 19:30
                            // gets green. Hours 20 to 22 are handled by the plain else further
                            // down.
                            if (min >= 30)
                            {
                                mMap.addMarker(new MarkerOptions().position(Barista)
                                        .title(getString(R.string.barista_bar)).icon
                                                (BitmapDescriptorFactory.defaultMarker
                                                (BitmapDescriptorFactory
                                                .HUE_GREEN)));
                            }
                            else
                                {
                                mMap.addMarker(new MarkerOptions().position(Barista)
                                        .title(getString(R.string.barista_bar))
                                        .icon(BitmapDescriptorFactory.defaultMarker()));
                            }
                        }
                        else if (h == 23)
                        {
                            if (min <= 59)
                            {
                                mMap.addMarker(new MarkerOptions().position(Barista)
                                        .title(getString(R.string.barista_bar))
                                        .icon(BitmapDescriptorFactory
                                                .defaultMarker(BitmapDescriptorFactory
                                                .HUE_GREEN)));
                            }
                            else
                                {
                                mMap.addMarker(new MarkerOptions().position(Barista)
                                        .title(getString(R.string.barista_bar))
                                        .icon(BitmapDescriptorFactory.defaultMarker
                                        ()));
                            }
                        }
                        else
                            {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                        }
                    }
                    else
                        {
                        // Monday-Thursday closed hours: 0 to 8, 11 to 13 and 17 to 18. The half
                        // hours 9:00-9:29, 16:31-16:59 and 19:00-19:29 are handled by the minute
                        // branches above.
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
            }
        }
        else if (dy == Calendar.FRIDAY)
        {
            //9:30-11
            //3-4:30
            //8-12

            if (h >= 9 && h < 11)
            {
                if (h == 9)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar)).icon
                                        (BitmapDescriptorFactory
                                        .defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Barista)
                            .title(getString(R.string.barista_bar))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else if (h > 14 && h <= 16)
            {
                // Friday's afternoon test is h > 14, so that window starts at 15:00 and hour 14 is
                // closed. Example: Friday 14:45 fails this block and the evening block and gets
                // the default icon.
                if (h == 16)
                {
                    if (min <= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Barista)
                            .title(getString(R.string.barista_bar))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
                {
                // The h > 19 bound makes Friday's evening start at 20:00 with no minute check.
                // 19:50 gets the default icon and 20:00 gets green.
                if (h > 19 && h <= 23)
                {
                    if (h == 23)
                    {
                        if (min <= 59)
                        {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                        }
                        else
                            {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }
                else
                    {
                    // Friday closed times reaching here: hours 0 to 8, 11 to 14 and 17 to 19.
                    // 9:00-9:29 and 16:31-16:59 are handled by the minute branches above.
                    mMap.addMarker(new MarkerOptions().position(Barista)
                            .title(getString(R.string.barista_bar))
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
        }
        else if (dy == Calendar.SATURDAY)
        {
            //3-4:30
            //7:30-12
            if (h > 14 && h <= 16)
            {
                // Saturday has no morning window. Any hour before 15 goes straight to the evening
                // test and, failing it, gets the default icon. Example: Saturday 10:00 is closed.
                if (h == 16)
                {
                    if (min <= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Barista)
                            .title(getString(R.string.barista_bar))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
                {
                // Saturday's evening opens at 19:30 like Monday-Thursday, not at 20:00 like Friday
                // and Sunday, so hour 19 needs the minute test below.
                if (h >= 19 && h <= 23)
                {
                    if (h == 19)
                    {
                        if (min >= 30)
                        {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                        }
                        else
                            {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    }
                    else if (h == 23)
                    {
                        if (min <= 59)
                        {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                        }
                        else
                            {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Barista)
                            .title(getString(R.string.barista_bar))
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
        }
        else
        {
            // Only Sunday reaches here. It shares the 15:00-16:30 afternoon window of Friday and
            // Saturday, with hour 16 closing after minute 30.
            if (h > 14 && h <= 16)
            {
                if (h == 16)
                {
                    if (min <= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                {
                    mMap.addMarker(new MarkerOptions().position(Barista)
                            .title(getString(R.string.barista_bar))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else
                {
                // Sunday's evening matches Friday's and opens at 20:00 on the hour. Example:
                // Sunday 19:40 fails h > 19 and gets the default icon.
                if (h > 19 && h <= 23)
                {
                    if (h == 23)
                    {
                        if (min <= 59)
                        {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                        }
                        else
                            {
                            mMap.addMarker(new MarkerOptions().position(Barista)
                                    .title(getString(R.string.barista_bar))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Barista)
                                .title(getString(R.string.barista_bar))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Barista)
                            .title(getString(R.string.barista_bar))
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
        }
    }

    /**
     * Adds one marker at Ban. It is green Monday to Friday from 7:30 through 18:59, and gets the
     * default icon at every other time, including all of Saturday and Sunday. Example: Friday
     * 18:59 has h = 18 < 19 and is green; 19:00 fails h < 19 and gets the default icon.
     */
    public void BanDining(int h, int dy, int min, LatLng Ban)
    {
        if (dy >= Calendar.MONDAY && dy <= Calendar.FRIDAY)
        {
            //MON-FRI
            //7:30-7
            if (h >= 7 && h < 19)
            {
                // Only hour 7 needs a minute test: 7:00-7:29 gets the default icon and 7:30 is
                // green. Hours 8 to 18 go straight to the green else.
                if (h == 7)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Ban)
                                .title(getString(R.string.ban_dinning_hall)).icon
                                        (BitmapDescriptorFactory
                                        .defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Ban)
                                .title(getString(R.string.ban_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Ban)
                            .title(getString(R.string.ban_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(Ban)
                        .title(getString(R.string.ban_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            // Saturday (7) and Sunday (1) both fall outside the 2-6 range, so no hour test is made
            // and the marker always uses the default icon.
            mMap.addMarker(new MarkerOptions().position(Ban)
                    .title(getString(R.string.ban_dinning_hall))
                    .icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at Leo, with a lunch and a dinner window. Monday-Thursday: 11:00-13:59 and
     * 16:30-19:59. Friday: 11:00-13:59 and 16:30-18:59. Saturday: 9:30-14:59 and 16:30-19:30.
     * Sunday: 9:30-14:59 and 16:30-19:59. Weekday lunch starts and ends on the hour, so it needs
     * no minute test.
     */
    public void Lennies(int h, int dy, int min, LatLng Leo)
    {
        if (dy >= Calendar.MONDAY && dy <= Calendar.THURSDAY)
        {
            // Hours 11, 12 and 13 are green. 14:00 is the first closed minute, and hours 14 and 15
            // fall through to the default else.
            if (h >= 11 && h < 14)
            {
                //11-2pm
                mMap.addMarker(new MarkerOptions().position(Leo)
                        .title(getString(R.string.leonard_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else if (h >= 16 && h < 20)
            {
                //4:30-8 PM
                if (h == 16)
                {
                    // Dinner opening: 16:29 gets the default icon and 16:30 is green. Hours 17 to
                    // 19 take the green else with no minute check, so Monday-Thursday 19:59 is
                    // open.
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Leo)
                            .title(getString(R.string.leonard_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(Leo)
                        .title(getString(R.string.leonard_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else if (dy == Calendar.FRIDAY)
        {
            //11-2pm
            //4:30-7
            if (h >= 11 && h < 14)
            {
                mMap.addMarker(new MarkerOptions().position(Leo)
                        .title(getString(R.string.leonard_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                // Friday's dinner is bounded by h < 19, ending an hour earlier than
                // Monday-Thursday. Example: Friday 19:10 gets the default icon.
                if (h >= 16 && h < 19)
                {
                    if (h == 16)
                    {
                        if (min >= 30)
                        {
                            mMap.addMarker(new MarkerOptions().position(Leo)
                                    .title(getString(R.string.leonard_dinning_hall))
                                    .icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                        }
                        else
                            {
                            mMap.addMarker(new MarkerOptions().position(Leo)
                                    .title(getString(R.string.leonard_dinning_hall))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Leo)
                            .title(getString(R.string.leonard_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
        }
        else if (dy == Calendar.SATURDAY)
        {
            //9:30-3
            //4:30-7:30
            if (h >= 9 && h < 15)
            {
                // Saturday's morning window opens at 9:30. Hours 10 to 14 are then green outright,
                // and 15:00 closes it because the range ends at h < 15.
                if (h == 9)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Leo)
                            .title(getString(R.string.leonard_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else if (h >= 16 && h <= 19)
            {
                if (h == 16)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else if (h == 19)
                {
                    // Saturday dinner closes at 19:30 inclusive: 19:30 is green and 19:31 gets the
                    // default icon.
                    if (min <= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Leo)
                            .title(getString(R.string.leonard_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(Leo)
                        .title(getString(R.string.leonard_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            //9:30-3
            //4:30-8
            if (h >= 9 && h < 15)
            {
                // Only Sunday reaches this final branch. It opens at 9:30 like Saturday: 9:10 gets
                // the default icon and 9:30 is green.
                if (h == 9)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Leo)
                            .title(getString(R.string.leonard_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else if (h >= 16 && h <= 19)
            {
                // Sunday's dinner block has no hour-19 minute test, so it stays green through
                // 19:59, half an hour past Saturday's closing.
                if (h == 16)
                {
                    if (min >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Leo)
                                .title(getString(R.string.leonard_dinning_hall))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Leo)
                            .title(getString(R.string.leonard_dinning_hall))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
                {
                // Sunday closed times reaching here: 0:00-8:59, 15:00-15:59 and 20:00 onward.
                // 9:00-9:29 and 16:00-16:29 are handled by the minute branches above.
                mMap.addMarker(new MarkerOptions().position(Leo)
                        .title(getString(R.string.leonard_dinning_hall))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
    }

    /**
     * Adds one marker at Loco. Any time before 2:00 is green, whatever the weekday, so the evening
     * window carries on past midnight. From 2:00 the weekday decides: Monday-Friday opens at 7:30,
     * Saturday and Sunday at 9:30, and both stay green until midnight. Example: Sunday 01:40 is
     * green through the first test, Sunday 08:00 gets the default icon, and Sunday 09:30 is green.
     */
    public void Loco21(int h, int dy, int min, LatLng Loco)
    {
        // This test must come before the weekday split. If it were moved inside, hours 0 and 1 on
        // weekdays would fail h >= 7 and get the default icon, and on weekends they would fail h
        // >= 9.
        if (h < 2)
        {
            mMap.addMarker(new MarkerOptions().position(Loco)
                    .title(getString(R.string.location_21))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                            .HUE_GREEN)));
        }
        else
            {
            // Past 2:00, the weekday alone decides. The test uses the current calendar day, so at
            // 1:00 on a Saturday it is never reached and the first test decides instead.
            if (dy >= Calendar.MONDAY && dy <= Calendar.FRIDAY)
            {
                //LOCO 21 - MON-FRI
                //7:30-2AM
                if (h >= 7)
                {
                    if (h == 7)
                    {
                        if (min >= 30)
                        {
                            mMap.addMarker(new MarkerOptions().position(Loco)
                                    .title(getString(R.string.location_21))
                                    .icon
                                            (BitmapDescriptorFactory
                                            .defaultMarker(BitmapDescriptorFactory
                                            .HUE_GREEN)));
                        }
                        else
                            {
                            mMap.addMarker(new MarkerOptions().position(Loco)
                                    .title(getString(R.string.location_21))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Loco)
                                .title(getString(R.string.location_21))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }
                else
                    {
                    // Weekdays from 2:00 to 6:59 reach this branch. 7:00-7:29 gets the default
                    // icon in the minute branch above.
                    mMap.addMarker(new MarkerOptions().position(Loco)
                            .title(getString(R.string.location_21))
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
            else
                {
                // Saturday and Sunday open at 9:30. Example: Saturday 9:29 gets the default icon
                // from the inner else, and 9:30 is green.
                if (h >= 9)
                {
                    if (h == 9)
                    {
                        if (min >= 30)
                        {
                            mMap.addMarker(new MarkerOptions().position(Loco)
                                    .title(getString(R.string.location_21))
                                    .icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                        }
                        else
                            {
                            mMap.addMarker(new MarkerOptions().position(Loco)
                                    .title(getString(R.string.location_21))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Loco)
                                .title(getString(R.string.location_21))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Loco)
                            .title(getString(R.string.location_21)).icon(BitmapDescriptorFactory
                                    .defaultMarker()));
                }
            }
        }
    }

    /**
     * Adds one marker at timQC. Monday-Friday it is green from 7:30 through 22:59, Saturday and
     * Sunday from 8:00 through 17:59, and it gets the default icon otherwise. Example: Friday
     * 23:00 fails h < 23 and gets the default icon; Saturday 7:45 fails h >= 8 and does too.
     */
    public void THQC(int h, int d, int m, LatLng timQC)
    {
        //MON-FRI 7:30-11PM
        //SAT-SUN 8-6
        if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            if (h >= 7 && h < 23)
            {
                if (h == 7)
                {
                    // Weekday opening: 7:15 gets the default icon and 7:30 is green. Hours 8 to 22
                    // go to the green else.
                    if (m >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(timQC)
                                .title(getString(R.string.tim_hortons_arc))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(timQC)
                                .title(getString(R.string.tim_hortons_arc))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(timQC)
                            .title(getString(R.string.tim_hortons_arc))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                    .HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(timQC)
                        .title(getString(R.string.tim_hortons_arc))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else if (h >= 8 && h < 18)
        {
            // Reached only when the weekday test failed, that is DAY_OF_WEEK 1 or 7. No minute
            // check is needed because the weekend window opens and closes on the hour.
            mMap.addMarker(new MarkerOptions().position(timQC)
                    .title(getString(R.string.tim_hortons_arc))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                            .HUE_GREEN)));
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(timQC)
                    .title(getString(R.string.tim_hortons_arc))
                    .icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at Tea. Friday is green from 8:00 through 17:30, Monday-Thursday from 8:00
     * through 18:59, and weekends always get the default icon. Example: Friday 17:30 passes the
     * inclusive min <= 30 test and is green, while 17:31 gets the default icon. Thursday 18:59 is
     * green and 19:00 gets the default icon.
     */
    public void Tea(int h, int dy, int min, LatLng Tea)
    {
        if (dy >= Calendar.MONDAY && dy <= Calendar.FRIDAY)
        {
            //TEA ROOM
            //FRI 8-5:30, MON-THU 8-7
           if(dy == Calendar.FRIDAY)
           {
                // Friday's range includes hour 17 so that its half-past closing can be tested
                // below; hours 8 to 16 are green outright.
                if(h >= 8 && h <= 17) {
                    if (h == 17) {
                        if (min <= 30) {
                            mMap.addMarker(new MarkerOptions()
                                    .position(Tea).title(getString(R.string.the_tea_room)).icon
                                            (BitmapDescriptorFactory
                                            .defaultMarker(BitmapDescriptorFactory
                                            .HUE_GREEN)));
                        } else {
                            mMap.addMarker(new MarkerOptions()
                                    .position(Tea).title(getString(R.string.the_tea_room))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    } else {
                        mMap.addMarker(new MarkerOptions()
                                .position(Tea).title(getString(R.string.the_tea_room))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }else {
                    mMap.addMarker(new MarkerOptions()
                            .position(Tea).title(getString(R.string.the_tea_room))
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
            else{
                // The Monday-Thursday range stops at h < 19, so hour 18 is the last open hour on
                // those days.
                if(h >= 8 && h < 19) {
                    if (h == 19) {
                        if (min <= 30) {
                            mMap.addMarker(new MarkerOptions()
                                    .position(Tea).title(getString(R.string.the_tea_room)).icon
                                            (BitmapDescriptorFactory
                                            .defaultMarker(BitmapDescriptorFactory
                                            .HUE_GREEN)));
                        } else {
                            mMap.addMarker(new MarkerOptions()
                                    .position(Tea).title(getString(R.string.the_tea_room))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    } else {
                        mMap.addMarker(new MarkerOptions()
                                .position(Tea).title(getString(R.string.the_tea_room))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }else {
                    mMap.addMarker(new MarkerOptions()
                            .position(Tea).title(getString(R.string.the_tea_room))
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
        }
        else
            {
                // Saturday and Sunday fall outside the 2-6 range and get the default icon without
                // any hour test.
                mMap.addMarker(new MarkerOptions()
                        .position(Tea).title(getString(R.string.the_tea_room))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
        }

    }

    /**
     * Adds one marker at Mc2. Friday is green from 7:30 through 16:59, Monday-Thursday from 7:30
     * through 17:59, and weekends get the default icon. Example: 17:00 gets the default icon on a
     * Friday but is green on a Monday; 7:10 gets the default icon on any weekday.
     */
    public void MC2(int h, int dy, int min, LatLng Mc2)
    {
        if (dy >= Calendar.MONDAY && dy <= Calendar.FRIDAY)
        {
            //MC SQUARE
            //FRI 7:30-5, MON-THU 7:30-6
            if(dy == Calendar.FRIDAY)
            {
                if(h >= 7 && h < 17) {
                    if (h == 7) {
                        // Friday opening: 7:30 and later in hour 7 is green. Hours 8 to 16 take
                        // the green else, and 17:00 fails h < 17.
                        if (min >= 30) {
                            mMap.addMarker(new MarkerOptions()
                                    .position(Mc2).title(getString(R.string.mc_square)).icon
                                            (BitmapDescriptorFactory
                                            .defaultMarker(BitmapDescriptorFactory
                                            .HUE_GREEN)));
                        } else {
                            mMap.addMarker(new MarkerOptions()
                                    .position(Mc2).title(getString(R.string.mc_square))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    } else {
                        mMap.addMarker(new MarkerOptions()
                                .position(Mc2).title(getString(R.string.mc_square))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }else {
                    mMap.addMarker(new MarkerOptions()
                            .position(Mc2).title(getString(R.string.mc_square))
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
            else{
                // Monday-Thursday use the same 7:30 opening but run one hour longer than Friday,
                // to h < 18.
                if(h >= 7 && h < 18) {
                    if (h == 7) {
                        if (min >= 30) {
                            mMap.addMarker(new MarkerOptions()
                                    .position(Mc2).title(getString(R.string.mc_square)).icon
                                            (BitmapDescriptorFactory
                                            .defaultMarker(BitmapDescriptorFactory
                                            .HUE_GREEN)));
                        } else {
                            mMap.addMarker(new MarkerOptions()
                                    .position(Mc2).title(getString(R.string.mc_square))
                                    .icon(BitmapDescriptorFactory.defaultMarker()));
                        }
                    } else {
                        mMap.addMarker(new MarkerOptions()
                                .position(Mc2).title(getString(R.string.mc_square))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                }else {
                    mMap.addMarker(new MarkerOptions()
                            .position(Mc2).title(getString(R.string.mc_square))
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
        }
        else
        {
            mMap.addMarker(new MarkerOptions()
                    .position(Mc2).title(getString(R.string.mc_square))
                    .icon(BitmapDescriptorFactory.defaultMarker()));
        }

    }

    /**
     * Adds one marker at Gords. It is green Monday to Friday from 7:30 through 14:59 and gets the
     * default icon at all other times. Example: Wednesday 15:00 fails h < 15, and Saturday never
     * gets an hour test.
     */
    public void Gords(int h, int d, int m, LatLng Gords)
    {
        if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            if (h >= 7 && h < 15)
            {
                //7:30 AM
                if (h == 7)
                {
                    // Only hour 7 needs a minute test: 7:29 gets the default icon and 7:30 is
                    // green.
                    if (m >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Gords)
                                .title(getString(R.string.gords_cafe))
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                        .HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Gords)
                                .title(getString(R.string.gords_cafe))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Gords)
                            .title(getString(R.string.gords_cafe)).icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(Gords).title(getString(R.string.gords_cafe)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        } else{
            mMap.addMarker(new MarkerOptions().position(Gords).title(getString(R.string.gords_cafe)).icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at the position l, using the same layout as Loco21. Before 2:00 it is green
     * on any day. From 2:00 on, Monday-Friday opens at 7:30 and Saturday-Sunday at 9:30, and both
     * stay green until midnight. Example: Friday 23:50 is green, Saturday 00:30 is green through
     * the first test, and Saturday 03:00 gets the default icon.
     */
    public void Lazy(int h, int d, int m, LatLng l)
    {
        //Monday to Friday 7:30 a.m. to 2:00 a.m.
        if (h < 2)
        {
            mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.the_lazy_scholar)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        }
        else if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            // Weekdays between 2:00 and 6:59 fail this test and get the default icon from the else
            // at the end of this block.
            if (h >= 7)
            {
                if (h == 7)
                {
                    if (m >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.the_lazy_scholar)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.the_lazy_scholar)).icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.the_lazy_scholar)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.the_lazy_scholar)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            // Saturday and Sunday after 2:00. Example: Sunday 9:29 gets the default icon and 9:30
            // is green.
            if (h >= 9)
            {
                if (h == 9)
                {
                    if (m >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.the_lazy_scholar)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.the_lazy_scholar)).icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.the_lazy_scholar)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.the_lazy_scholar)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
    }

    /**
     * Adds one marker at s. Monday-Thursday it is green 7:30-21:59, Friday 7:30-18:59, Saturday
     * 9:00-18:59 and Sunday 9:00-20:59. It is called for two positions, so both markers follow
     * this schedule. Example: 20:45 is green on a Sunday but gets the default icon on a Saturday.
     */
    public void SBux(int h, int d, int m, LatLng s)
    {
        if (d >= Calendar.MONDAY && d <= Calendar.THURSDAY)
        {
            //7:30am-10pm
            if (h >= 7 && h < 22)
            {
                if (h == 7)
                {
                    // Weekday opening minute: 7:29 gets the default icon and 7:30 is green, on
                    // Monday-Thursday here and on Friday in the matching block below.
                    if (m >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else if (d == Calendar.FRIDAY)
        {
            //Fri - 7:30am-7pm
            if (h >= 7 && h < 19)
            {
                if (h == 7)
                {
                    if (m >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else if (d == Calendar.SATURDAY)
        {
            //Sat - 9-7pm
            if (h >= 9 && h < 19)
            {
                // Saturday opens and closes on the hour, so there is no minute check. 18:59 is
                // green and 19:00 is not.
                mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            //9-9pm
            if (h >= 9 && h < 21)
            {
                // Only Sunday reaches this branch. It has the longest weekend window, closing at
                // 21:00.
                mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(s).title(getString(R.string.starbucks)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
    }

    /**
     * Adds one marker at Market. It is green Monday-Thursday from 7:00 through 14:59 and Friday
     * from 7:00 through 13:59; weekends get the default icon. It has no minute parameter, so each
     * status changes only on the hour: Thursday 14:59 is green, and Friday 14:00 gets the default
     * icon.
     */
    public void Market(int h, int d, LatLng Market)
    {
        //MON-THU 7AM-3 PM
        if (d >= Calendar.MONDAY && d <= Calendar.THURSDAY)
        {
            if (h >= 7 && h < 15)
            {
                mMap.addMarker(new MarkerOptions().position(Market)
                        .title(getString(R.string.market_street))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(Market)
                        .title(getString(R.string.market_street)).icon(BitmapDescriptorFactory
                                .defaultMarker()));
            }
        }
        else if (d == Calendar.FRIDAY)
        {
            //MARKET ST
            //FRI 7AM-2PM
            if (h >= 7 && h < 14)
            {
                mMap.addMarker(new MarkerOptions().position(Market)
                        .title(getString(R.string.market_street))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
            {
                mMap.addMarker(new MarkerOptions().position(Market)
                        .title(getString(R.string.market_street)).icon(BitmapDescriptorFactory
                                .defaultMarker()));
            }
        }
        else {
            mMap.addMarker(new MarkerOptions().position(Market).title(getString
                    (R.string.market_street)).icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at l. It is green Monday-Thursday from 8:00 through 18:59 and Friday from
     * 8:00 through 15:59; weekends get the default icon. Example: Thursday 18:30 is green, Friday
     * 18:30 is not.
     */
    public void LibCaf(int h, int d, LatLng l)
    {
        if (d >= Calendar.MONDAY && d <= Calendar.THURSDAY)
        {
            if (h >= 8 && h < 19)
            {
                mMap.addMarker(new MarkerOptions().position(l)
                        .title(getString(R.string.library_cafe))
                        .icon(BitmapDescriptorFactory
                                .defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(l)
                        .title(getString(R.string.library_cafe)).icon(BitmapDescriptorFactory
                                .defaultMarker()));
            }
        }
        else
            {
            // Friday gets the shorter window. Saturday and Sunday reach the inner else without any
            // hour test.
            if (d == Calendar.FRIDAY)
            {
                if (h >= 8 && h < 16)
                {
                    mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.library_cafe)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.library_cafe)).icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(l).title(getString(R.string.library_cafe)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
    }

    /**
     * Adds one marker at l. It is green Monday to Friday from 8:00 through 14:59 and gets the
     * default icon otherwise; hours alone decide, so 14:59 is open and 15:00 closed.
     */
    public void Goodes(int h, int d, LatLng l)
    {
        //MON FRI 8-3
        if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            if (h >= 8 && h < 15)
            {
                mMap.addMarker(new MarkerOptions().position(l)
                        .title(getString(R.string.goodes_cafe))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(l)
                        .title(getString(R.string.goodes_cafe)).icon(BitmapDescriptorFactory
                                .defaultMarker()));
            }
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(l)
                    .title(getString(R.string.goodes_cafe)).icon(BitmapDescriptorFactory
                            .defaultMarker()));
        }
    }

    /**
     * Adds one marker at r. It is green Monday to Friday from 8:00 through 12:59. Example: Tuesday
     * 13:00 fails h < 13 and gets the default icon, and weekends never get an hour test.
     */
    public void Recharge(int h, int d, LatLng r)
    {
        //Monday-Fri
        //8-1
        if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            if (h >= 8 && h < 13)
            {
                mMap.addMarker(new MarkerOptions().position(r).title(getString(R.string.recharge)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(r).title(getString(R.string.recharge)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(r).title(getString(R.string.recharge)).icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at CGC. It is green Monday to Friday from 8:00 through 19:59 and gets the
     * default icon otherwise; 19:59 is the last green minute.
     */
    public void CGC(int h, int d, LatLng CGC)
    {
        if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            if (h >= 8 && h < 20)
            {
                mMap.addMarker(new MarkerOptions().position(CGC)
                        .title(getString(R.string.canadian_grilling_company))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(CGC)
                        .title(getString(R.string.canadian_grilling_company))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(CGC)
                    .title(getString(R.string.canadian_grilling_company))
                    .icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at PPMac. It is green Monday-Thursday from 11:00 through 17:59 and Friday
     * from 11:00 through 16:59; weekends get the default icon. Example: 17:15 is green on a
     * Thursday but not on a Friday.
     */
    public void PPMac(int h, int d, LatLng PPMac)
    {
        //MAC
        //MON-THU
        //11-6
        if (d >= Calendar.MONDAY && d <= Calendar.THURSDAY)
        {
            if (h >= 11 && h < 18)
            {
                mMap.addMarker(new MarkerOptions().position(PPMac)
                        .title(getString(R.string.pizza_pizza_pita_pit_maccorry))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(PPMac)
                        .title(getString(R.string.pizza_pizza_pita_pit_maccorry))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        //Fri
        //11-5
        else if (d == Calendar.FRIDAY)
        {
            if (h >= 11 && h < 17)
            {
                mMap.addMarker(new MarkerOptions().position(PPMac)
                        .title(getString(R.string.pizza_pizza_pita_pit_maccorry))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(PPMac)
                        .title(getString(R.string.pizza_pizza_pita_pit_maccorry))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(PPMac)
                    .title(getString(R.string.pizza_pizza_pita_pit_maccorry))
                    .icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at quiz. It is green Monday to Friday from 11:00 through 18:59 and gets the
     * default icon otherwise, including all of Saturday and Sunday.
     */
    public void Quiznos(int h, int d, LatLng quiz)
    {
        //Quiznos
        //Monday to Friday 11:00 a.m. to 7:00 p.m.
        if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            if (h >= 11 && h < 19)
            {
                mMap.addMarker(new MarkerOptions().position(quiz)
                        .title(getString(R.string.quiznos))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(quiz)
                        .title(getString(R.string.quiznos)).icon(BitmapDescriptorFactory
                                .defaultMarker()));
            }
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(quiz)
                    .title(getString(R.string.quiznos)).icon(BitmapDescriptorFactory
                            .defaultMarker()));
        }
    }

    /**
     * Adds one marker at KSR. It is green Monday-Friday from 11:00 through 19:59 and
     * Saturday-Sunday from 15:00 through 19:59, with the default icon outside those hours.
     * Example: Saturday 14:30 gets the default icon and Saturday 15:00 is green.
     */
    public void Khao(int h, int d, LatLng KSR)
    {
        //Khao
        //M-F
        //11AM-8 PM
        //SAT-SUN 3PM-8
        if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            if (h >= 11 && h < 20)
            {
                mMap.addMarker(new MarkerOptions().position(KSR)
                        .title(getString(R.string.khao))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(KSR)
                        .title(getString(R.string.khao)).icon(BitmapDescriptorFactory
                                .defaultMarker()));
            }
        }
        else
            {
            // Only Saturday and Sunday reach this branch. They share the later 15:00 opening but
            // keep the same h < 20 close as weekdays.
            if (h >= 15 && h < 20)
            {
                mMap.addMarker(new MarkerOptions().position(KSR)
                        .title(getString(R.string.khao))
                        .icon(BitmapDescriptorFactory
                                .defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(KSR)
                        .title(getString(R.string.khao)).icon(BitmapDescriptorFactory
                                .defaultMarker()));
            }
        }
    }

    /**
     * Adds one marker at TimJDUC. It is green Monday to Friday from 8:00 through 14:59; Saturday
     * and Sunday always get the default icon.
     */
    public void THJDUC(int h, int d, LatLng TimJDUC)
    {
        //MON-FRI 8-3
        //sat closed
        if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            if (h >= 8 && h < 15)
            {
                mMap.addMarker(new MarkerOptions().position(TimJDUC)
                        .title(getString(R.string.tim_hortons_jduc))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(TimJDUC)
                        .title(getString(R.string.tim_hortons_jduc)).icon(BitmapDescriptorFactory
                                .defaultMarker()));
            }
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(TimJDUC)
                    .title(getString(R.string.tim_hortons_jduc)).icon(BitmapDescriptorFactory
                            .defaultMarker()));
        }
    }

    /**
     * Adds one marker at TimSmall. It is green Monday-Thursday from 8:30 through 14:59; Friday,
     * Saturday and Sunday always get the default icon. Only the opening hour needs a minute test,
     * because the window closes on the hour: 14:59 is green and 15:00 is not.
     */
    public void THBSSmall(int h, int d, int m, LatLng TimSmall)
    {
        //MON-THU 8:30-3PM
        if (d >= Calendar.MONDAY && d <= Calendar.THURSDAY)
        {
            if (h >= 8 && h < 15)
            {
                if (h == 8)
                {
                    // 8:29 gets the default icon and 8:30 is green. Hours 9 to 14 take the green
                    // else below.
                    if (m >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(TimSmall)
                                .title(getString(R.string.tim_hortons_small_kiosk_bio))
                                .icon(BitmapDescriptorFactory
                                        .defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(TimSmall)
                                .title(getString(R.string.tim_hortons_small_kiosk_bio))
                                .icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(TimSmall)
                            .title(getString(R.string.tim_hortons_small_kiosk_bio))
                            .icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else
            {
                mMap.addMarker(new MarkerOptions().position(TimSmall)
                        .title(getString(R.string
                                .tim_hortons_small_kiosk_bio)).icon(BitmapDescriptorFactory
                                .defaultMarker()));
            }
        }
        else
            {
            // DAY_OF_WEEK values 1, 6 and 7 (Sunday, Friday, Saturday) all land here without an
            // hour test.
            mMap.addMarker(new MarkerOptions().position(TimSmall)
                    .title(getString(R.string
                            .tim_hortons_small_kiosk_bio)).icon(BitmapDescriptorFactory
                            .defaultMarker()));
        }
    }

    /**
     * Adds one marker at TimBig. It is green Monday-Thursday from 7:00 through 17:59 and Friday
     * from 7:00 through 14:59; weekends get the default icon. Example: 16:00 is green on a
     * Wednesday but not on a Friday.
     */
    public void THBSBig(int h, int d, LatLng TimBig)
    {
        //MON-THU 7 a.m. to 6 p.m.
        //FRIDAY 7 a.m. to 3 p.m.
        if (d >= Calendar.MONDAY && d <= Calendar.THURSDAY)
        {
            if (h >= 7 && h < 18)
            {
                mMap.addMarker(new MarkerOptions().position(TimBig)
                        .title(getString(R.string.tim_hortons_bio))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                                .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(TimBig).title(getString(R.string
                        .tim_hortons_bio)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else if (d == Calendar.FRIDAY)
        {
            if (h >= 7 && h < 15)
            {
                mMap.addMarker(new MarkerOptions().position(TimBig).title(getString(R.string
                        .tim_hortons_bio)).icon(BitmapDescriptorFactory.defaultMarker
                        (BitmapDescriptorFactory.HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(TimBig).title(getString(R.string
                        .tim_hortons_bio)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(TimBig).title(getString(R.string
                    .tim_hortons_bio)).icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at Tera. It is green Monday to Friday from 11:00 through 18:59 and gets the
     * default icon at every other time, with no weekend hours.
     */
    public void Teriyaki(int h, int d, LatLng Tera)
    {
        //Monday-Fri 11 a.m. to 7 p.m.
        //Sat. Closed
        if (d >= Calendar.MONDAY && d <= Calendar.FRIDAY)
        {
            if (h >= 11 && h < 19)
            {
                mMap.addMarker(new MarkerOptions().position(Tera).title(getString(R.string
                        .teriyaki)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                        .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(Tera).title(getString(R.string
                        .teriyaki)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(Tera).title(getString(R.string
                    .teriyaki)).icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at PitaPit. It is green Monday-Thursday from 11:00 through 19:59, and
     * Friday, Saturday and Sunday from 11:00 through 17:59. Example: 19:00 is green on a Thursday
     * but gets the default icon on a Friday.
     */
    public void PitaPitARC(int h, int d, LatLng PitaPit)
    {
        //MON-THURS
        //11-8 PM
        //FRI-SUN
        //11-6 PM
        if (d >= Calendar.MONDAY && d <= Calendar.THURSDAY)
        {
            if (h >= 11 && h < 20)
            {
                mMap.addMarker(new MarkerOptions().position(PitaPit).title(getString(R.string
                        .pita_pit_arc)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                        .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(PitaPit).title(getString(R.string
                        .pita_pit_arc)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            if (d < Calendar.FRIDAY && d != Calendar.SUNDAY)
            {
                mMap.addMarker(new MarkerOptions().position(PitaPit).title(getString(R.string
                        .pita_pit_arc)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
            else
                {
                // Hour test for Friday, Saturday and Sunday: 17:59 is green and 18:00 gets the
                // default icon.
                if (h >= 11 && h < 18)
                {
                    mMap.addMarker(new MarkerOptions().position(PitaPit).title(getString(R
                            .string.pita_pit_arc)).icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(PitaPit).title(getString(R
                            .string.pita_pit_arc)).icon(BitmapDescriptorFactory.defaultMarker()));
                }
            }
        }
    }

    /**
     * Adds one marker at PizzaPizza. It is green Monday-Thursday from 11:00 through 18:59, and
     * Friday through Sunday from 11:00 through 17:59. Example: 18:30 is green on a Thursday but
     * gets the default icon on a Friday.
     */
    public void PizzaPizzaARC(int h, int d, LatLng PizzaPizza)
    {
        if (d >= Calendar.MONDAY && d <= Calendar.THURSDAY)
        {
            if (h >= 11 && h < 19)
            {
                mMap.addMarker(new MarkerOptions().position(PizzaPizza).title(getString(R.string
                        .pizza_pizza_arc)).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory
                        .HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(PizzaPizza).title(getString(R.string
                        .pizza_pizza_arc)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else if (d < Calendar.FRIDAY && d != Calendar.SUNDAY)
        {
            mMap.addMarker(new MarkerOptions().position(PizzaPizza).title(getString(R.string
                    .pizza_pizza_arc)).icon(BitmapDescriptorFactory.defaultMarker()));
        }
        else if (h >= 11 && h < 18)
        {
            // Friday, Saturday and Sunday inside 11:00-17:59 get a green marker here; outside that
            // range they fall to the final else.
            mMap.addMarker(new MarkerOptions().position(PizzaPizza).title(getString(R.string
                    .pizza_pizza_arc)).icon(BitmapDescriptorFactory.defaultMarker
                    (BitmapDescriptorFactory.HUE_GREEN)));
        }
        else
            {
            mMap.addMarker(new MarkerOptions().position(PizzaPizza).title(getString(R.string
                    .pizza_pizza_arc)).icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }

    /**
     * Adds one marker at Booster. It is green Monday-Thursday from 8:30 through 19:59, Friday from
     * 8:30 through 17:59, and Saturday-Sunday from 10:00 through 17:59. Example: 9:00 is green on
     * a Friday but gets the default icon on a Sunday.
     */
    public void BoosterJuice(int h, int d, int m, LatLng Booster)
    {
        //MON-THU 8:30-8
        //Fri 8:30 a.m. to 6 p.m.
        //Sat-Sun 10 a.m. to 6 p.m.
        if (d >= Calendar.MONDAY && d <= Calendar.THURSDAY)
        {
            if (h >= 8 && h < 20)
            {
                if (h == 8)
                {
                    // Weekday opening minute: 8:29 gets the default icon and 8:30 is green. Friday
                    // repeats the same test in its own block below.
                    if (m >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                                (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker
                                (BitmapDescriptorFactory.HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                                (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                            (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker
                            (BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                        (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else if (d == Calendar.FRIDAY)
        {
            if (h >= 8 && h < 18)
            {
                if (h == 8)
                {
                    if (m >= 30)
                    {
                        mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                                (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker
                                (BitmapDescriptorFactory.HUE_GREEN)));
                    }
                    else
                        {
                        mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                                (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker()));
                    }
                }
                else
                    {
                    mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                            (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker
                            (BitmapDescriptorFactory.HUE_GREEN)));
                }
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                        (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        else
            {
            // Saturday and Sunday open on the hour at 10:00, so there is no minute test.
            if (h >= 10 && h < 18)
            {
                mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                        (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker
                        (BitmapDescriptorFactory.HUE_GREEN)));
            }
            else
                {
                mMap.addMarker(new MarkerOptions().position(Booster).title(getString
                        (R.string.booster_juice)).icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
    }

    /**
     * Handles a drawer tap: it starts the activity for the chosen item, then closes the drawer.
     * Returning true shows the tapped item as selected. An id matching none of the branches starts
     * nothing but still closes the drawer and returns true.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.Calendar) {
            startActivity(new Intent(Maps.this,WeeklyScheduleActivityC.class));
        } else if (id == R.id.Food) {
            startActivity(new Intent(Maps.this,Food.class));
        } else if (id == R.id.Bars) {
            startActivity(new Intent(Maps.this,Bars.class));
        } else if (id == R.id.Maps) {
            // Starts a new Maps instance with a bare intent. It carries no class_name extra, so
            // its onMapReady draws the food view, even if this instance was showing a single class
            // location.
            startActivity(new Intent(Maps.this,Maps.class));
        } else if (id == R.id.Resources) {
            startActivity(new Intent(Maps.this,Res.class));
        } else if (id == R.id.About) {
            startActivity(new Intent(Maps.this,About.class));
        }

        // Runs after any start request and for every tap, so the drawer is shut whether or not an
        // activity was launched.
        DrawerLayout closeDrawer = findViewById(R.id.drawer_layout);
        closeDrawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
