/*
 * Shows one food place: onCreate reads its name, description, hours, optional menu link, position
 * and open code from the launching Intent, fills the text views, and requests a map. Each hours
 * entry goes into a numbered day/response view pair, labelled by meal for three named halls and
 * for any five-part entry. The map loads asynchronously, and onMapReady relies on the location,
 * name and open fields that onCreate stored before calling getMapAsync. A menu link, when present,
 * reveals a button that opens DisplayMenu with that link.
 */
package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Objects;

public class RestaurantsDisplay extends FragmentActivity implements OnMapReadyCallback {
    /**
     * These fields carry Intent data from onCreate to onMapReady, which runs later.
     */
    LatLng location;
    int open;
    String name;


    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurants_display);
        Toolbar t = findViewById(R.id.toolbar);
        //All information from previous page is being collected and stored
        name = getIntent().getStringExtra("name");
        String Descp = getIntent().getStringExtra("description");
        String[] times = getIntent().getStringArrayExtra("hours");
        String Link = getIntent().getStringExtra("link");
        // requireNonNull throws only when the Intent has no extras at all; the location value
        // itself can still come back null.
        location = Objects.requireNonNull(getIntent().getExtras()).getParcelable("location");
        // Defaults to 2 when absent, which onMapReady draws with the standard marker colour.
        open = getIntent().getIntExtra("open", 2);

        //Functions
        displayThings(name, Descp);
        displayTimes(times);
        // Without a link the menu button is not made visible here.
        if (Link!=null){
            displayMenu(Link);
        }


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.MapRes);
        // The callback arrives after onCreate has finished, so name, location and open are already
        // set.
        mapFragment.getMapAsync(this);
        t.setTitle("Food Establishments");
    }

    /**
     * Looks up views named day0/response0, day1/response1 and so on by name at runtime, one pair
     * per entry; a null times array, fewer hours labels than entries, or a missing view makes this
     * throw.
     */
    private void displayTimes(String[] times) {
        String[] days = getResources().getStringArray(R.array.hours);
        for (int i = 0; i < times.length; i++) {
            TextView dayView = findViewById(getResources().getIdentifier("day" + i, "id", getPackageName()));
            dayView.setText(days[i]);
            TextView responseView = findViewById(getResources().getIdentifier("response" + i, "id", getPackageName()));

            //Different times for different days of the week.
            String[] hours = times[i].split(",");
            System.out.println("succ"+name);
            if(this.name.equals("Ban Righ Hall"))
                System.out.println(name+"bigsucc");
            if (this.name.equals("Jean Royce Hall")) {
                // Indices 0 and 6 use a brunch layout, 1 to 5 a lunch layout, and 7 or later show
                // the raw entry unchanged.
                if (i == 0 || i== 6) {
                    responseView.setText("Breakfast: " + hours[0] + "\nBrunch: " + hours[1] + "\nDinner: " + hours[2]);
                } else {
                    if(i<7) {
                        System.out.println(i);
                        responseView.setText("Breakfast: " + hours[0] + "\nLunch: " + hours[1] + "\nDinner: " + hours[2]);
                    }
                    else{
                        responseView.setText(times[i]);
                    }

                }
            }
            else if (this.name.equals("Student Street Barista")){
                // Indices 0 and 6 need two parts here, while 1 to 5 need three.
                if (i == 0 || i== 6) {
                    responseView.setText("Afternoon: " + hours[0]+ "\nEvening: "+hours[1]);
                }
                else{
                    if(i<7) {
                        responseView.setText("Morning: " + hours[0] + "\nAfternoon: " + hours[1] + "\nEvening: " + hours[2]);
                    }
                    else{
                        responseView.setText(times[i]);
                    }
                }

            }

            else if (this.name.equals("Leonard Hall")){
                // Indices 1 to 5 need only two parts, lunch and dinner, while 0 and 6 need three.
                if (i == 0 || i== 6) {
                    responseView.setText("Breakfast: "+hours[0]+"\nBrunch: "+hours[1]+"\nDinner: "+hours[2]);
                }
                else{
                    if(i<7) {
                        responseView.setText("Lunch: " + hours[0] + "\nDinner: " + hours[1]);
                    }
                    else{
                        responseView.setText(times[i]);
                    }
                }

            }
            else if((hours.length)==5){
                System.out.println("suck my fucking cock");
                responseView.setText("Breakfast: " + hours[0] + "\nContinental: " + hours[1] + "\nLunch: " + hours[2] + "\nLight Lunch: " + hours[3] + "\nDinner: " + hours[4]);
            } else {
                responseView.setText(times[i]);
            }
        }
    }

    private void displayThings(String name, String descp) {
        TextView Name = findViewById(R.id.name);
        TextView Descrip = findViewById(R.id.des);
        Name.setText(name);
        Descrip.setText(descp);


    }

    /**
     * Declared final so the anonymous listener can capture it; each tap starts DisplayMenu with
     * the link under the "link" key.
     */
    private void displayMenu(final String Link) {
        Button popup = findViewById(R.id.menu);
        popup.setVisibility(View.VISIBLE);
        popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toMenu = new Intent(RestaurantsDisplay.this, DisplayMenu.class);
                toMenu.putExtra("link", Link);
                startActivity(toMenu);
            }

        });
    }

    /**
     * Centres on the stored location and adds one marker titled with the name, coloured by open: 0
     * green, 1 yellow, anything else, including the default 2, the standard colour.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
        // Runs after moveCamera, so the zoom to level 17 animates around the already centred
        // position.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(17f));
        if (open == 0) {
            mMap.addMarker(new MarkerOptions().position(location).title(name).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        } else if (open == 1) {
            mMap.addMarker(new MarkerOptions().position(location).title(name).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
        } else {
            mMap.addMarker(new MarkerOptions().position(location).title(name).icon(BitmapDescriptorFactory.defaultMarker()));
        }
    }
}
