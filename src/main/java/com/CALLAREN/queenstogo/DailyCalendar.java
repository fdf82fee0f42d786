/*
 * Builds a daily view with today's weekday label in a purple ring and an analog clock in a gray
 * 300-pixel ring at the screen centre. Pressing AM or PM draws coloured arcs for each of today's
 * course time slots, read from ClassesSchedule. The day number is computed once in onCreate, with
 * Monday as 1 and Sunday as 7, and the click handlers read it later, so the schedule reflects the
 * day the activity was created. The drawing helpers size their bitmaps from the screen metrics, so
 * the arcs share the clock ring's centre and radius. On its first run the AM path also fills a
 * list with one disabled checkbox per course, as tracked by alreadyClicked, and drawer items start
 * the app's other activities.
 */
package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tooltip.Tooltip;

import java.util.Calendar;

public class DailyCalendar extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    private ImageView arc;
    private static final String TAG = DailyCalendar.class.getSimpleName();

    private TextView dayOfWeek;
    private AnalogClock analog;

    private WeeklyScheduleActivityC weeklyScheduleActivity = new WeeklyScheduleActivityC();

    private ImageView imgCircle;
    private ImageView imgClockCircle;
    private Button AM;
    private Button PM;
    private Tooltip tooltip;
    /**
     * False until the first AM click has finished drawing; drawScheduleAM reads it to add the
     * course checkboxes once, because the list view keeps them across later clicks.
     */
    private boolean alreadyClicked;

    /**
     * Today's weekday with Monday as 1 and Sunday as 7, compared against the parsed day of each
     * course time slot.
     */
    private int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        day = getDayOfWeek();
        // setUpScreen calls setContentView, so it must run before the other helpers, whose
        // findViewById lookups would otherwise return null.
        setUpScreen();
        drawClock();
        makeDateCircle();
        makeClockCircle();
        changeScreenButtons();
    }
    /**
     * Remaps Calendar's Sunday-first numbering (SUNDAY is 1, SATURDAY is 7) to a Monday-first one,
     * so Calendar.WEDNESDAY, which is 4, becomes 3 and Calendar.SUNDAY becomes 7. The trailing
     * return of 1 is reached only if the field holds none of the seven constants.
     */
    public int getDayOfWeek() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_WEEK);
        switch(day){
            case Calendar.SUNDAY:
                return 7;
            case Calendar.MONDAY:
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
        }
        return 1;
    }

    //TODO: determine which days to automatically recognize (only 5 days allowed to show dynamic changes of clock and schedule)
    private void setUpScreen(){
        // Inflates the layout, makes the toolbar the action bar, wires the hamburger toggle to the
        // drawer and registers this activity as the drawer menu listener.
        setContentView(R.layout.daily_calendar_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle("Daily Calendar");

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    //TODO: Currently framework code to be changed later. For reference to access menus & others
    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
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
        return super.onOptionsItemSelected(item);
    }

    private int getWidthOfScreen(){
        // Reads the current display size in pixels; the clock ring and arc bitmaps use it so that
        // both are drawn full-screen around the same centre point.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
    private int getHeightOfScreen(){
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    private void changeScreenButtons(){
        AM = findViewById(R.id.AM);
        PM = findViewById(R.id.PM);



        // The field day is read at the moment of the press, and alreadyClicked is set after the
        // draw so that the first call still sees false and adds the checkboxes.
        AM.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                drawScheduleAM(day);
                alreadyClicked = true;
            }
        });

        // A PM press redraws arcs only for slots starting from 12:00 and leaves the checkbox list
        // untouched.
        PM.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                drawSchedulePM();
            }
        });
    }

    private void drawClock(){
        analog = findViewById(R.id.analogClock);
        analog.setVisibility(View.VISIBLE);
    }

    //purple circle around current day
    private void makeDateCircle(){
        imgCircle = findViewById(R.id.imageView);
        dayOfWeek = findViewById(R.id.dayString);
        // Only Monday to Friday get a label; on Saturday and Sunday the text view keeps whatever
        // the layout gave it.
        if(day == 1){
            dayOfWeek.setText("MON");
        } else if (day == 2) {
            dayOfWeek.setText("TUES");
        } else if (day == 3) {
            dayOfWeek.setText("WED");
        } else if (day == 4) {
            dayOfWeek.setText("THURS");
        } else if (day == 5) {
            dayOfWeek.setText("FRI");
        }

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#BB86FC"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);

        // Fixed 500 by 500 pixel bitmap with a ring of radius 60 centred at (100, 100); these
        // sizes are raw pixels and do not scale with screen density.
        Bitmap bg = Bitmap.createBitmap(500,500,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bg);
        canvas.drawCircle(100,100,60,paint);

        imgCircle.setImageBitmap(bg);
    }

    //gray outlined circle for the clock
    private void makeClockCircle(){
        imgClockCircle = findViewById(R.id.imageClockView);
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(30);

        int width = getWidthOfScreen();
        int height = getHeightOfScreen();
        int radius = 300;
        // Full-screen bitmap with the ring at the screen centre and radius 300, the same centre
        // and radius that drawScheduleAM and drawSchedulePM use, so the arcs land on this ring
        // when both image views cover the same area.
        Bitmap bg = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bg);
        canvas.drawCircle(width/2,height/2, radius,paint);

        imgClockCircle.setImageBitmap(bg);
    }

    //TODO: separate into smaller functions
    /**
     * Draw the courses for the day onto the view
     */
    private void drawScheduleAM(int day){
        // This geometry repeats makeClockCircle's; changing the radius here without changing it
        // there would move the arcs off the gray ring.
        int width = getWidthOfScreen();
        int height = getHeightOfScreen();
        int radius = 300;
        int centreX = width/2;
        int centreY = height/2;

        //checkboxes
        LinearLayout myLayout = findViewById(R.id.course_checkbox_list);

        // Set RectF bound size and arc appearance
        RectF arcRect = new RectF();
        // Square that bounds the ring; addArc draws along the oval inscribed in it, which is the
        // circle of radius 300.
        arcRect.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius);

        Bitmap arcBG = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas arcCanvas = new Canvas(arcBG);

        arc = findViewById(R.id.arc);
        // Each call starts from a new transparent bitmap, so arcs left by any earlier AM or PM
        // press are dropped.
        arc.setImageBitmap(arcBG);

        //loop through each course to see if it is on that day
        for(int a = 0; a<ClassesSchedule.getClassSchedule().size(); a++) {
            ClassesSchedule.Course course = ClassesSchedule.getClassSchedule().get(a);
            CheckBox checkBox = new CheckBox(this);
            // The checkbox id is the course's index in the schedule list.
            checkBox.setId(a);
            checkBox.setText(course.getCourseAbbr() + " " + course.getCourseNum());
            // Disabled so that it serves only as a coloured label; both tint states use the course
            // colour, so it looks the same checked or unchecked.
            checkBox.setEnabled(false);

            CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked
                    },
                    new int[] {
                            ContextCompat.getColor(getApplicationContext(),
                                    course.getColor()),
                            ContextCompat.getColor(getApplicationContext(),
                                    course.getColor())
                    }
            ));

            //only add the checkboxes on the first click
            if(!alreadyClicked) myLayout.addView(checkBox);

            for(int b = 0; b <course.getTimes().size(); b++){
                // The day is stored as a string and parsed here; Integer.parseInt throws
                // NumberFormatException on any non-numeric value, and the same holds for the time
                // strings below.
                if(Integer.parseInt(course.getTimes().get(b).getDay()) == day) {
                    // extract beginning and ending time as integers
                    int beginTime = Integer.parseInt(course.getTimes().get(b).getBeginTime());
                    // The times are treated as 24-hour hhmm integers, so 08:30 is 830 and 14:30 is
                    // 1430.
                    int endTime = Integer.parseInt(course.getTimes().get(b).getEndTime());

                    String beginString = course.getTimes().get(b).getBeginTime();
                    String endString = course.getTimes().get(b).getEndTime();

                    if (beginString.charAt(0) == '\0') {
                        beginString = beginString.substring(0, 1) + ":" + beginString.substring(1, beginString.length());
                        endString = endString.substring(0, 1) + ":" + endString.substring(1, endString.length());
                    } else {
                        // Inserts a colon after the first two characters for display, so "1430"
                        // becomes "14:30".
                        beginString = beginString.substring(0, 2) + ":" + beginString.substring(2, beginString.length());
                        endString = endString.substring(0, 2) + ":" + endString.substring(2, endString.length());
                    }

                    // Replaces the plain label with one that includes the times; when a course has
                    // several slots on the same day, the label shows the last matching slot's
                    // times.
                    checkBox.setText(course.getCourseAbbr() + " " + course.getCourseNum()+ " Times: " + beginString + " " + endString);

                    //turn the times into hundredths of an hour (08:30 is 850), offset by 300 before
                    //converting them to angles
                    int adjBeginTime = beginTime / 100 * 100 + beginTime % 100 * 100 / 60 - 300;
                    // Worked example: 08:30 is 830, giving 800 + 30*100/60 = 850, then minus 300
                    // is 550, and 550*3/10 = 165 degrees. One hour is 100 units and 30 degrees, so
                    // twelve hours span 360, and the 300 offset places 3 o'clock at 0 degrees,
                    // where Android starts arcs before sweeping clockwise. Integer division
                    // truncates the minutes, so 08:10 becomes 816.
                    int adjEndTime = endTime / 100 * 100 + endTime % 100 * 100 / 60 - 300;
                    //classes starting before 12pm
                    if (beginTime < 1200) {
                        //calculating range of time (sweepAngle) and the starting point (startAngle)
                        int startAngle = (adjBeginTime * 3) / 10;
                        // The sweep is the end angle minus the start angle, so 08:30 to 10:00
                        // gives 210 - 165 = 45 degrees, an hour and a half.
                        int range = ((adjEndTime * 3) / 10) - startAngle;

                        //set color
                        int mColor = ContextCompat.getColor(getApplicationContext(), course.getColor());
                        // paint in the course's colour for the arc
                        Paint arcPaint = new Paint();
                        Path path = new Path();
                        arcPaint.setColor(mColor);

                        // This is the same 30-pixel stroke as the gray ring, so the coloured arc
                        // covers that stretch of it.
                        arcPaint.setStrokeWidth(30);
                        arcPaint.setStyle(Paint.Style.STROKE);

                        path.addArc(arcRect, startAngle, range);
                        // Every slot's arc goes onto the shared canvas, so overlapping slots are
                        // painted in list order, with later courses on top.
                        arcCanvas.drawPath(path, arcPaint);
                    }
                }
            }
        }
    }

    /**
     * Uses the field day rather than a parameter and allocates a new transparent bitmap on every
     * call. The view receives that bitmap only when at least one slot qualifies, so on a day with
     * no afternoon slots the previous arcs stay on screen.
     */
    private void drawSchedulePM(){
        int width = getWidthOfScreen();
        int height = getHeightOfScreen();
        int radius = 300;
        int centreX = width/2;
        int centreY = height/2;

        // Set RectF bound size and arc appearance
        RectF arcRect = new RectF();
        Path path = new Path();

        Bitmap arcBG = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas arcCanvas = new Canvas(arcBG);

        arc = findViewById(R.id.arc);

        //loop through each course to see if it is on that day
        for(int a = 0; a<ClassesSchedule.getClassSchedule().size(); a++) {
            ClassesSchedule.Course course = ClassesSchedule.getClassSchedule().get(a);


            for(int b = 0; b <course.getTimes().size(); b++){
                if(Integer.parseInt(course.getTimes().get(b).getDay()) == day) {
                    // extract beginning and ending time as integers
                    int beginTime = Integer.parseInt(course.getTimes().get(b).getBeginTime());
                    int endTime = Integer.parseInt(course.getTimes().get(b).getEndTime());

                    //classes starting between 12pm and midnight
                    if (beginTime >= 1200 && beginTime < 2400) {
                        //turn the times into hundredths of an hour (08:30 is 850), offset by 300 before
                        //converting them to angles
                        int adjBeginTime = beginTime / 100 * 100 + beginTime % 100 * 100 / 60 - 300;
                        // Example: 13:30 becomes 1350 - 300 = 1050 units, so the start angle is
                        // 315 degrees, the 1:30 position on the twelve-hour face; an end time of
                        // 15:00 gives 360, a sweep of 45 degrees.
                        int adjEndTime = endTime / 100 * 100 + endTime % 100 * 100 / 60 - 300;

                        //calculating range of time (sweepAngle) and the starting point (startAngle)
                        int startAngle = (adjBeginTime * 3) / 10;
                        int range = ((adjEndTime * 3) / 10) - startAngle;

                        // paint in the course's colour for the arc
                        Paint arcPaint = new Paint();
                        arcPaint.setColor(ContextCompat.getColor(getApplicationContext(),
                                course.getColor()));

                        // A 20-pixel stroke, narrower than the 30 used for the AM arcs and for the
                        // gray ring.
                        arcPaint.setStrokeWidth(20);
                        arcPaint.setStyle(Paint.Style.STROKE);

                        arcRect.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius);
                        // Emptied first, as AM uses a fresh Path per slot, so each drawPath
                        // strokes only this arc in this course's colour.
                        path.reset();
                        path.addArc(arcRect, startAngle, range);
                        arcCanvas.drawPath(path, arcPaint);
                        arc.setImageBitmap(arcBG);
                        invalidateOptionsMenu();
                    }
                }
            }
        }
    }

    /**
     * Each known drawer item starts its activity on top of this one. The drawer is closed for
     * every selection, including ids that match no branch, and returning true marks the item as
     * handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.Calendar) {
            Intent intent = new Intent(DailyCalendar.this, WeeklyScheduleActivityC.class);
            startActivity(intent);

        } else if (id == R.id.Food) {
            Intent intent = new Intent(DailyCalendar.this, Food.class);
            startActivity(intent);

        } else if (id == R.id.Bars) {
            Intent intent = new Intent(DailyCalendar.this, Bars.class);
            startActivity(intent);

        } else if (id == R.id.Maps) {
            Intent intent = new Intent(DailyCalendar.this, Maps.class);
            startActivity(intent);

        } else if (id == R.id.Resources) {
            Intent intent = new Intent(DailyCalendar.this, Res.class);
            startActivity(intent);
        } else if (id == R.id.About) {
            Intent intent = new Intent(DailyCalendar.this, About.class);
            startActivity(intent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
