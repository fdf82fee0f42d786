/*
 * Covers the timetable path. An import task reads a calendar file through a file: URL and writes
 * one '#'-separated line per course into calendar_sample_input in the app's files directory. The
 * week screen reads that file to fill its table and colour key. startWeek writes SCHEDULE, the
 * lines the ICS fixture must produce, straight into that file, so screen tests do not depend on
 * the import. Tests that change the locale rely on the After method to put the default locale and
 * time zone back. Pixel checks on the daily ring turn a time into a point on a 300 px circle
 * around the bitmap centre.
 */
package com.CALLAREN.queenstogo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.*;

/** Timetable: import (.ics to schedule file), weekly screen, a class on the map, daily calendar. */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {
    // CISC on Monday morning and Wednesday, MATH at noon Monday and on Sunday, PHYS Monday
    // afternoon with no place and no GEO.
    static final String ICS = String.join("\r\n", "BEGIN:VCALENDAR",
            "BEGIN:VEVENT", "SUMMARY:CISC 124 LEC", "DESCRIPTION:Computing Two", "LOCATION:Goodwin  Hall   254",
            "GEO:44.228;-76.492", "DTSTART;TZID=America/Toronto:20240108T083000",
            "DTEND;TZID=America/Toronto:20240108T093000", "RRULE:FREQ=WEEKLY;UNTIL=20240405T235959Z", "END:VEVENT",
            "BEGIN:VEVENT", "SUMMARY:MATH 110 LEC", "DESCRIPTION:Lines and Matrices", "LOCATION:Jeffery Hall 127",
            "GEO:44.2253;-76.4951", "DTSTART:20240108T120000", "DTEND:20240108T130000",
            "RRULE:FREQ=WEEKLY;UNTIL=20240405T235959Z", "END:VEVENT",
            "BEGIN:VEVENT", "SUMMARY:PHYS 104 LAB", "DTSTART:20240108T143000", "DTEND:20240108T163000", "END:VEVENT",
            "BEGIN:VEVENT", "SUMMARY:CISC 124 TUT", "DTSTART:20240110T143000", "DTEND:20240110T153000",
            "RRULE:FREQ=WEEKLY;UNTIL=20240403T235959Z", "END:VEVENT",
            "BEGIN:VEVENT", "SUMMARY:MATH 110 TUT", "DTSTART:20240114T100000", "DTEND:20240114T110000",
            "RRULE:FREQ=WEEKLY;UNTIL=20240407T235959Z", "END:VEVENT", "END:VCALENDAR", "");
    /**
     * Each line is description, location, latitude, longitude, subject and number, then one group
     * of day, start, end, type and last date per meeting. The TUT events join their course's line
     * as a second group. Days run Monday 1 to Sunday 7, since 20240108 is a Monday and 20240114 a
     * Sunday. The runs of spaces in Goodwin Hall collapse to one. The lab without GEO gets TBA and
     * 0, 0, and its last date is its own start because it has no RRULE.
     */
    static final List<String> SCHEDULE = Arrays.asList(
            "Computing Two#Goodwin Hall 254#44.228#-76.492#CISC#124#1#0830#0930#LEC#20240405#3#1430#1530#TUT#20240403",
            "Lines and Matrices#Jeffery Hall 127#44.2253#-76.4951#MATH#110#1#1200#1300#LEC#20240405#7#1000#1100#TUT#20240407",
            "PHYS 104#TBA#0#0#PHYS#104#1#1430#1630#LAB#20240108");

    /**
     * JUnit builds a new instance for each test, so these hold the defaults as they were before
     * that test.
     */
    private final TimeZone oldZone = TimeZone.getDefault();
    private final Locale oldLocale = Locale.getDefault();

    @After
    public void restoreClock() {
        TimeZone.setDefault(oldZone);
        Locale.setDefault(oldLocale);
    }

    @Test
    public void importTurnsTheIcsIntoTheScheduleFileAndOpensTheWeek() throws Exception {
        WeeklyScheduleFileDownloader importPage = Robolectric.buildActivity(WeeklyScheduleFileDownloader.class).setup().get();
        runImport(new RetrieveCalendarFileTask(importPage), ICS);

        // The ICS uses CRLF line ends, so exact equality also shows that no carriage return is
        // left inside a field.
        assertEquals(SCHEDULE, Files.readAllLines(scheduleFile().toPath()));
        Intent next = shadowOf(importPage).getNextStartedActivity();
        assertEquals(WeeklyScheduleActivityC.class.getName(), next.getComponent().getClassName());
        // After starting the week, the import page is expected to finish itself, so Back does not
        // return to it.
        assertTrue(importPage.isFinishing());
    }

    @Test
    public void converterRules() throws Exception {
        // Folded description, a GEO-less event, the same meeting a week later, and a non-class event.
        String ics = "BEGIN:VEVENT\nSUMMARY:ECON 111 LEC\nDESCRIPTION:Markets and\n  Prices\nLOCATION:Dunning Hall 11\n"
                + "DTSTART:20240109T100000\nDTEND:20240109T113000\nEND:VEVENT\n"
                + "BEGIN:VEVENT\nSUMMARY:ECON 111 SEM\nDTSTART:20240116T100000\nDTEND:20240116T113000\nEND:VEVENT\n"
                + "BEGIN:VEVENT\nSUMMARY:Reading Week\nDTSTART;VALUE=DATE:20240219\nDTEND;VALUE=DATE:20240224\nEND:VEVENT\n";
        // The folded DESCRIPTION loses the line break and one leading space, leaving "Markets and
        // Prices". Without GEO the coordinates are 0, 0, and 20240109 is a Tuesday, day 2. The SEM
        // a week later at the same time adds no group, and Reading Week, which has no course code,
        // yields no line.
        assertEquals(Collections.singletonList("Markets and Prices#Dunning Hall 11#0#0#ECON#111#2#1000#1130#LEC#20240109"),
                RetrieveCalendarFileTask.scheduleLines(ics));

        // A weekly BYDAY rule meets on each listed day; a meeting already there is kept once.
        String byDay = "BEGIN:VEVENT\nSUMMARY:HIST 121 LEC\nDESCRIPTION:Modern History\nLOCATION:WATSON HALL 517\n"
                + "GEO:44.2262;-76.4953\nDTSTART:20260907T083000\nDTEND:20260907T093000\n"
                + "RRULE:FREQ=WEEKLY;BYDAY=MO,WE,FR;UNTIL=20261204T235959Z\nEND:VEVENT\n"
                + "BEGIN:VEVENT\nSUMMARY:HIST 121 LEC\nDTSTART:20260909T083000\nDTEND:20260909T093000\n"
                + "RRULE:FREQ=WEEKLY;BYDAY=WE;UNTIL=20261204T235959Z\nEND:VEVENT\n";
        // MO, WE and FR become days 1, 3 and 5, each with the UNTIL date; 20260907 is a Monday.
        // The second event's Wednesday meeting matches the group already made, so it is not added
        // again.
        assertEquals(Collections.singletonList("Modern History#WATSON HALL 517#44.2262#-76.4953#HIST#121"
                        + "#1#0830#0930#LEC#20261204#3#0830#0930#LEC#20261204#5#0830#0930#LEC#20261204"),
                RetrieveCalendarFileTask.scheduleLines(byDay));

        // Text with no event: no file, nothing started, the import page stays.
        WeeklyScheduleFileDownloader importPage = Robolectric.buildActivity(WeeklyScheduleFileDownloader.class).setup().get();
        runImport(new RetrieveCalendarFileTask(importPage), "Sign in to see your timetable.\n");
        // A missing file shows that the converter writes nothing when it finds no event and opens
        // no week screen.
        assertFalse(scheduleFile().exists());
        assertNull(shadowOf(importPage).getNextStartedActivity());
        assertFalse(importPage.isFinishing());
        // Nor does a portal page without the timetable link.
        runImport(new RetrieveCalendarTask(importPage), "Sign in to see your timetable.\n");
        assertNull(shadowOf(importPage).getNextStartedActivity());
    }

    @Test
    public void weekShowsRangeDayColumnsAndColourKey() throws Exception {
        WallClock.set(2024, Calendar.JANUARY, 10, 10, 17); // a Wednesday
        WeeklyScheduleActivityC week = startWeek();

        Calendar c = Calendar.getInstance(); // the week from its first day (Sunday here) to the 7th
        // With Sunday first, 1 - 4 = -3 moves Jan 10 back to Jan 7, and adding 6 below gives Jan
        // 13, so the range reads "This Week: January 7 - 13".
        c.add(Calendar.DAY_OF_MONTH, c.getFirstDayOfWeek() - c.get(Calendar.DAY_OF_WEEK));
        String range = String.format("This Week: %tB %te - ", c, c);
        c.add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(range + c.get(Calendar.DAY_OF_MONTH), text(week.findViewById(R.id.week_range_text_view_c)));
        // With a schedule file present the week screen starts nothing, unlike the fresh start,
        // where it opens the import page.
        assertNull(shadowOf(week).getNextStartedActivity());

        // Time labels, then Monday, Wednesday and Sunday; row 1 is 8:30.
        ViewGroup table = week.findViewById(R.id.weekly_schedule_table_view_c);
        // Only days with a class get a column, so the time labels plus Monday, Wednesday and
        // Sunday make four.
        assertEquals(4, table.getChildCount());
        assertCell(table, 0, 1, "8:30", 0xFFFFFFFF);
        assertCell(table, 1, 1, "CISC124", color(R.color.c1));
        // Rows step by half an hour from 8:30 in row 1, and row 0 holds the day name. MATH at
        // 12:00 lands in row 1 + 7 = 8, PHYS at 14:30 in row 13, and Sunday's MATH at 10:00 in row
        // 4.
        assertCell(table, 1, 8, "MATH110", color(R.color.c25));
        assertCell(table, 1, 13, "PHYS104", color(R.color.c26));
        // Each course keeps one colour across days, so the Wednesday tutorial shares c1 with
        // Monday's lecture.
        assertCell(table, 2, 13, "CISC124", color(R.color.c1));
        assertCell(table, 3, 0, "Sun", 0xFFFFFFFF);
        assertCell(table, 3, 4, "MATH110", color(R.color.c25));

        ViewGroup key = week.findViewById(R.id.classes_text_view_container_c);
        // Each key line is subject, number and location in title case, ending in a space, so TBA
        // reads Tba.
        String[] lines = {"CISC124 Goodwin Hall 254 ", "MATH110 Jeffery Hall 127 ", "PHYS104 Tba "};
        int[] colors = {R.color.c1, R.color.c25, R.color.c26};
        assertEquals(3, key.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(lines[i], text(key.getChildAt(i)));
            assertEquals(color(colors[i]), ((TextView) key.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void weekStartsOnTheLocalesFirstDayAndTakesAnyLocation() throws Exception {
        // A Sunday where weeks begin on Monday: the week is the one ending today.
        Locale.setDefault(Locale.UK);
        WallClock.set(2024, Calendar.JANUARY, 14, 10, 17);
        WeeklyScheduleActivityC week = startWeek(Arrays.asList(
                "Computing Two#Goodwin  Hall#44.228#-76.492#CISC#124#1#0830#0930#LEC#20240405",
                "Lines and Matrices##44.2253#-76.4951#MATH#110#7#0830#0930#LEC#20240405"));

        Calendar c = Calendar.getInstance();
        // The formula from the previous test would give 2 - 1 = +1, the next Monday, so going back
        // six days pins the expected week of Monday Jan 8 to Sunday Jan 14.
        c.add(Calendar.DAY_OF_MONTH, -6);
        String range = String.format("This Week: %tB %te - ", c, c);
        c.add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(range + c.get(Calendar.DAY_OF_MONTH), text(week.findViewById(R.id.week_range_text_view_c)));
        ViewGroup key = week.findViewById(R.id.classes_text_view_container_c);
        // Runs of spaces in the location collapse to one, and an empty location leaves just the
        // trailing space after MATH110.
        assertEquals("CISC124 Goodwin Hall ", text(key.getChildAt(0)));
        assertEquals("MATH110 ", text(key.getChildAt(1)));
    }

    @Test
    public void keyLineShowsTheClassOnTheMap() throws Exception {
        WeeklyScheduleActivityC week = startWeek();
        ((ViewGroup) week.findViewById(R.id.classes_text_view_container_c)).getChildAt(0).performClick();

        Intent next = shadowOf(week).getNextStartedActivity();
        assertEquals(Maps.class.getName(), next.getComponent().getClassName());
        // A delta of 0 requires the parsed coordinates to equal the schedule's values exactly.
        assertArrayEquals(new double[] {44.228, -76.492}, next.getDoubleArrayExtra("coordinates"), 0);
        assertEquals("CISC", next.getStringExtra("class_name"));
        assertEquals("124", next.getStringExtra("class_number"));

        Maps maps = Robolectric.buildActivity(Maps.class, next).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, map[0].markers.size());
        assertEquals("CISC>_>Goodwin Hall 254 ", map[0].markers.get(0).getTitle());
        assertEquals(44.228, map[0].markers.get(0).getPosition().latitude, 0);
        assertEquals(-76.492, map[0].markers.get(0).getPosition().longitude, 0);
        assertEquals(View.GONE, maps.findViewById(R.id.maps_legend).getVisibility());
    }

    /**
     * The qualifiers fix the screen at 360 by 640 dp at xhdpi, so the arc bitmap is drawn at one
     * known size for the 300 px radius that ringPixel uses.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws into bitmaps, so the arcs can be read back
    public void dailyCalendarDrawsMorningAndAfternoonArcs() throws Exception {
        WallClock.set(2024, Calendar.JANUARY, 8, 10, 17); // a Monday
        WeeklyScheduleActivityC week = startWeek();
        week.findViewById(R.id.fab).performClick();
        Intent next = shadowOf(week).getNextStartedActivity();
        assertEquals(DailyCalendar.class.getName(), next.getComponent().getClassName());
        DailyCalendar day = Robolectric.buildActivity(DailyCalendar.class, next).setup().get();
        assertEquals("MON", text(day.findViewById(R.id.dayString)));

        // The ring's angle for a time: 9:00 is 180 degrees, 12:30 is 285, 13:30 is 315.
        day.findViewById(R.id.AM).performClick();
        day.findViewById(R.id.AM).performClick();
        ImageView arc = day.findViewById(R.id.arc);
        assertEquals(color(R.color.c1), ringPixel(arc, 9, 0));
        // 08:30 to 09:30 covers 9:25 but not 8:20.
        assertEquals(color(R.color.c1), ringPixel(arc, 9, 25));
        // A value of 0 is a fully transparent pixel. 8:20 sits just before CISC's 8:30 start, and
        // 12:30 belongs to the afternoon, which the AM ring does not draw.
        assertEquals(0, ringPixel(arc, 8, 20));
        assertEquals(0, ringPixel(arc, 12, 30));
        ViewGroup legend = day.findViewById(R.id.course_checkbox_list);
        // Holds one legend row per Monday class, in schedule order, each with its start and end as
        // HH:mm.
        assertEquals(3, legend.getChildCount());
        assertEquals("CISC 124 Times: 08:30 09:30", text(legend.getChildAt(0)));
        assertEquals("MATH 110 Times: 12:00 13:00", text(legend.getChildAt(1)));
        assertEquals("PHYS 104 Times: 14:30 16:30", text(legend.getChildAt(2)));

        day.findViewById(R.id.PM).performClick();
        // The ring spans twelve hours, so 9:00 shares its point with 21:00, and the PM ring leaves
        // it empty because no class meets then.
        assertEquals(0, ringPixel(arc, 9, 0));
        assertEquals(color(R.color.c25), ringPixel(arc, 12, 30));
        assertEquals(color(R.color.c26), ringPixel(arc, 15, 30));
        // 16:25 lies inside PHYS's 14:30 to 16:30; its angle is 985 / 2 - 90 = 402.5 degrees, the
        // same point as 42.5.
        assertEquals(color(R.color.c26), ringPixel(arc, 16, 25));
        // 13:30 falls between MATH ending at 13:00 and PHYS starting at 14:30, so the ring is
        // blank there.
        assertEquals(0, ringPixel(arc, 13, 30));
    }

    /** Runs an import step on a local file in place of the address it fetches. */
    private static void runImport(AsyncTask<URL, ?, ?> task, String content) throws Exception {
        File ics = File.createTempFile("timetable", ".ics");
        // deleteOnExit removes the file when the JVM ends, not when the test does.
        ics.deleteOnExit();
        Files.write(ics.toPath(), content.getBytes());
        task.execute(ics.toURI().toURL());
        // get blocks until the background work ends, and it rethrows any failure wrapped in
        // ExecutionException.
        task.get();
        // Idling then runs what the task posted to the main thread, such as starting the week
        // screen, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WeeklyScheduleActivityC startWeek() throws Exception {
        return startWeek(SCHEDULE);
    }

    private static WeeklyScheduleActivityC startWeek(List<String> schedule) throws Exception {
        // The file is written before the activity is built, so the week screen finds it when it
        // starts; Files.write replaces any earlier content.
        Files.write(scheduleFile().toPath(), schedule);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(WeeklyScheduleActivityC.class, launcher).setup().get();
    }

    private static File scheduleFile() {
        // This is the same file the import writes and that ResourcesTest expects clearing app data
        // to delete.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "calendar_sample_input");
    }

    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertCell(ViewGroup table, int column, int row, String text, int background) {
        // Columns come first and rows second: column 0 holds time labels and row 0 the day name.
        View cell = ((ViewGroup) table.getChildAt(column)).getChildAt(row);
        assertEquals(text, text(cell));
        assertEquals(text, background, ((ColorDrawable) cell.getBackground()).getColor());
    }

    /** The arc bitmap's pixel on the 300 px ring where the hour hand points at hour:minute. */
    private static int ringPixel(ImageView arc, int hour, int minute) {
        Bitmap bitmap = ((BitmapDrawable) arc.getDrawable()).getBitmap();
        // A full turn is 12 hours, or 720 minutes, so each minute is half a degree. The -90 puts
        // 0:00 at the top, because screen y grows downward. For 15:30 the angle is 930 / 2 - 90 =
        // 375 degrees, 15 degrees below the right-hand horizontal.
        double angle = Math.toRadians((hour * 60 + minute) / 2.0 - 90);
        return bitmap.getPixel((int) Math.round(bitmap.getWidth() / 2 + 300 * Math.cos(angle)),
                (int) Math.round(bitmap.getHeight() / 2 + 300 * Math.sin(angle)));
    }
}
