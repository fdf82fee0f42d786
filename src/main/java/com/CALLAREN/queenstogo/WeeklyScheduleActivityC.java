/*
 * Builds a weekly class timetable from a '#'-separated text file in the app's internal storage and
 * adds a navigation drawer, a toolbar and a floating button around it. onCreate first starts a
 * RetrieveCalendarFileTask, then calls checkBoxes, which reads the file through readInFile into
 * mClassesSchedule. checkBoxes also adds one coloured, tappable label per course, and each label
 * opens the Maps screen. Only after that does onCreate walk the schedule's days and build one
 * vertical column of cells for each. The grid loop reads the field that checkBoxes sets, so that
 * call has to come first.
 */
package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class WeeklyScheduleActivityC extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set only by checkBoxes, from readInFile. The grid loop in onCreate dereferences it, so it
     * must be filled before that loop runs.
     */
    ClassesSchedule mClassesSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weekly_schedule_c_layout);


        try {
            // Exceptions from building the URL or starting the task are only printed, so the
            // screen still goes on to build its layout.
            new RetrieveCalendarFileTask(new WeeklyScheduleFileDownloader()).execute(
                   new URL("https://maps.googleapis.com/maps/api/geocode/json?address=Lazy+Scholar+Kingston&key=YOUR_API_KEY"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be the support action bar before the drawer toggle below is attached
        // to it.
        setSupportActionBar(toolbar);

        // Shown on every creation of this screen, including each relaunch from the week header or
        // the Calendar drawer item.
        Toast.makeText(this,"HEY! YOU JUST DISCOVERED OUR CONSTRUCTION PAGE!",Toast.LENGTH_LONG).show();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button opens the DailyCalendar screen.
                startActivity(new Intent(WeeklyScheduleActivityC.this, DailyCalendar.class));
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout_c);



        // The toggle links the drawer to the toolbar's navigation button. syncState makes the
        // shown indicator match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view_c);
        navigationView.setNavigationItemSelectedListener(this);

        // Loads the schedule into mClassesSchedule and fills the course legend. The grid loop
        // below needs the loaded schedule.
        checkBoxes();

        TextView weekRangeTextView = findViewById(R.id.week_range_text_view_c);
        // The header uses static ClassesSchedule values and only the start month. With start month
        // M, start day 9 and end day 15, it reads "This Week: M 9 - 15".
        String startMonth = ClassesSchedule.getStartMonth(),
                startDay = Integer.toString(ClassesSchedule.getStartDay());

        weekRangeTextView.setText("This Week: " + startMonth + " " + startDay + " - " +
                Integer.toString(ClassesSchedule.getEndDay()));
        final Intent weeklyIntent = new Intent(this, WeeklyScheduleActivityC.class);

        // Tapping the header starts a fresh copy of this screen, which reads the file again and
        // redraws the grid.
        weekRangeTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(weeklyIntent);
            }
        });

        LinearLayout table = findViewById(R.id.weekly_schedule_table_view_c);

        // Only a holder: each pass replaces it with that day's list.
        ArrayList<ClassesSchedule.Day.Cell> cellList = new ArrayList<>();

        // One pass for the time labels (index 0) and one per day, Monday 1 to Sunday 7. A day whose
        // cell list is null gets no column, so fewer than seven day columns can appear.
        for (int i = 0; i < 8; i++) {
            // getDay(i) is called for all eight indexes, so the schedule must answer for each of 0
            // to 7.
            cellList = mClassesSchedule.getDay(i).getCells();
            if(cellList!= null) {
                LinearLayout column = new LinearLayout (this);
                column.setOrientation(LinearLayout.VERTICAL);
            
                // A null abbreviation on the first cell picks the plain style: every cell's
                // abbreviation is shown black on white. Any other value picks the coloured style.
                // A non-null list must hold at least one cell, since get(0) is read first.
                if((cellList.get(0)).getAbbr() == null) {
                for (ClassesSchedule.Day.Cell cell : cellList) {
                    TextView entry = new TextView (this);
                    entry.setText(cell.getAbbr());
                    entry.setTextColor(Color.BLACK);
                    entry.setBackgroundColor(Color.WHITE);
                    column.addView(entry);
                }
                // This column gets no layout params, so it keeps the default size instead of the
                // weighted share that the day columns get.
                table.addView(column);
                }
                else {
                    for (int j = 0; j < cellList.size(); j++) {
                        TextView entry = new TextView (this);
                        // Coloured cells show the cell's display field, not its abbreviation.
                        entry.setText(cellList.get(j).display);
                        int color = cellList.get(j).getColor();
                        // Negative codes are fixed styles: titles are black on white, empty cells
                        // white on white (text hidden), and overlaps white on red. Any other value
                        // is a colour resource id passed to ContextCompat.getColor.
                        switch (color) {
                            case ClassesSchedule.TITLECOLOR:
                                entry.setTextColor(Color.BLACK);
                                entry.setBackgroundColor(Color.WHITE);
                                column.addView(entry);
                                break;
                            case ClassesSchedule.EMPTYCOLOR:
                                entry.setTextColor(Color.WHITE);
                                entry.setBackgroundColor(Color.WHITE);
                                column.addView(entry);
                                break;
                            case ClassesSchedule.OVERLAPPINGCOLOR:
                                entry.setTextColor(Color.WHITE);
                                entry.setBackgroundColor(Color.RED);
                                column.addView(entry);
                                break;
                            default:
                                // An empty secondColor means a single colour. Any other value is a
                                // second colour resource, drawn as a row of two halves.
                                if(cellList.get(j).secondColor==ClassesSchedule.EMPTYCOLOR){
                                    entry.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),cellList.get(j).getColor()));
                                    entry.setTextColor(Color.WHITE);
                                    column.addView(entry);
                                }
                                else{
                                    // The split halves carry no text, so the cell's display string
                                    // is not shown for a two-colour cell. Each half has width 0
                                    // and weight 1, so the row is divided equally.
                                    TextView first =new TextView(this);
                                    TextView second = new TextView(this);
                                    first.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),cellList.get(j).getColor()));
                                    second.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),cellList.get(j).secondColor));
                                    LinearLayout oSplitRow = new LinearLayout (this);
                                    // Height 0 with weight 1 lets the row take a weighted share of
                                    // the column's height.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
                                    oSplitRow.setLayoutParams(params);
                                    oSplitRow.setOrientation(LinearLayout.HORIZONTAL);
                                    // TableLayout.LayoutParams extends LinearLayout.LayoutParams,
                                    // so the width 0 and weight 1 still apply inside the
                                    // horizontal LinearLayout row.
                                    first.setLayoutParams(new TableLayout.LayoutParams (0,  TableLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                                    second.setLayoutParams(new TableLayout.LayoutParams (0,  TableLayout.LayoutParams.WRAP_CONTENT, 1.0f));

                                    oSplitRow.addView(first);
                                    oSplitRow.addView(second);
                                    column.addView(oSplitRow);
                                }
                                break;
                        }
                    }
                    // Each day column has width 0 and weight 1, so the day columns split the space
                    // equally. For example, seven day columns each get one seventh of the width
                    // left after the time column.
                    column.setLayoutParams(new LinearLayout.LayoutParams (0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                    table.addView(column);
                }
            }
        }       
    }

    /**
     * Stores the schedule read from the file, then adds one legend label per course. The courses
     * come from the static ClassesSchedule.getClassSchedule() list, not from the returned
     * instance.
     */
    public void checkBoxes()
    {
        mClassesSchedule = readInFile();
        LinearLayout classColors = findViewById(R.id.classes_text_view_container_c);
        for(int i = 0; i<ClassesSchedule.getClassSchedule().size(); i++)
        {
            TextView class_color_name = new TextView(this);
            ClassesSchedule.Course currentCourse = ClassesSchedule.getClassSchedule().get(i);
            // A course with abbreviation "CISC", number 124 and location "Goodwin" is labelled
            // "CISC124 Goodwin".
            class_color_name.setText(currentCourse.getCourseAbbr()+currentCourse.getCourseNum()+" "+currentCourse.getLocation());
            // The course colour is used as a colour resource id, the same way the grid uses it.
            class_color_name.setTextColor(ContextCompat.getColor(getApplicationContext(), currentCourse.getColor()));
            // A tap shows the course's building on the map.
            final Intent mapIntent = new Intent(this, Maps.class)
                    .putExtra("coordinates", currentCourse.coor)
                    .putExtra("class_name", currentCourse.getCourseAbbr())
                    .putExtra("class_number", currentCourse.getCourseNum())
                    .putExtra("location", currentCourse.getLocation());
            // Each listener holds its own course's intent, built inside this iteration.
            class_color_name.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(mapIntent);
                }
            });
            classColors.addView(class_color_name);
        }
        
        
    }

    /**
     * Turns each line of the file into an array of its '#'-separated fields, then passes the list
     * of arrays to the ClassesSchedule constructor. String.split drops trailing empty fields, so
     * "A#B#" gives {"A", "B"}.
     */
    public ClassesSchedule readInFile()
    {
        ArrayList<String[]> calendarData = new ArrayList<>();
        File path = getFilesDir();
        // The file is looked up by a fixed name in the app's private files directory.
        File calendarDataFile = new File(path, "calendar_sample_input");

        // Stays null when the Scanner cannot open the file, and the branch below tests exactly
        // that.
        Scanner in = null;
        try {
            in = new Scanner(calendarDataFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // If the file is missing, the import page WeeklyScheduleFileDownloader is started, but this
        // activity is not finished. An empty schedule is still returned and drawn.
        if(in == null)
            startActivity(new Intent(this, WeeklyScheduleFileDownloader.class));
        else
        {
            while(in.hasNextLine()) {
                // A line with no '#' becomes a one-element array that holds the whole line.
                calendarData.add(in.nextLine().split("#"));
            }
            // Closed only after every line has been read.
            in.close();
        }
        // When the file was missing, the list is empty here.
        return new ClassesSchedule(calendarData);
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer, and only leaves the screen when the drawer is already
        // closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout_c);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            // Returning true makes the inflated menu show.
            getMenuInflater().inflate(R.menu.main, menu);

            return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This screen handles no menu items itself.
        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each drawer item starts its screen. Calendar starts a fresh copy of this one, and an
        // unknown id starts nothing.
        if (id == R.id.Calendar) {
            Intent intent = new Intent(this, WeeklyScheduleActivityC.class);
            startActivity(intent);
        }else if (id == R.id.Food) {
            Intent intent = new Intent(this, Food.class);
            startActivity(intent);
        } else if (id == R.id.Bars) {
            Intent intent = new Intent(this, Bars.class);
            startActivity(intent);
        } else if (id == R.id.Maps) {
            Intent intent = new Intent(this, Maps.class);
            startActivity(intent);
        } else if (id == R.id.Resources) {
            Intent intent = new Intent(this, Res.class);
            startActivity(intent);
        } else if(id == R.id.About){
            Intent intent = new Intent(this, About.class);
            startActivity(intent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout_c);
        // The drawer is closed after any item, and true marks the item as handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
