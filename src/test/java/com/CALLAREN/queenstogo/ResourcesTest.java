/*
 * Drives the Res hub through Robolectric. pressOnResources builds the hub, finds a button by its
 * exact text with a depth-first search, and returns the intent the click started. Tests then feed
 * that intent into ResContentActivity, its Discount subclass or the lyrics screen. List screens
 * are measured and laid out on a fixed 1080 by 1920 area first, because a ListView or RecyclerView
 * creates row views only during layout. The remaining tests build adapters and helpers directly
 * and check colours, text, click callbacks and which files survive clearing app data.
 */
package com.CALLAREN.queenstogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 18 to 22: the Resources hub, its lists and lyrics, and the public calls. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Opens Resources, presses the button with this text and returns the intent it sent. */
    private static Intent pressOnResources(String buttonText) {
        // A fresh hub for each press means the started-activity queue read below holds only this
        // click's intent.
        Res res = Robolectric.buildActivity(Res.class).setup().get();
        find(res.getWindow().getDecorView(), buttonText).performClick();
        // Returns the oldest started intent not yet read, or null if the click started nothing.
        return shadowOf(res).getNextStartedActivity();
    }

    /**
     * Searches depth-first with children in order, so the first Button whose whole text equals the
     * argument wins. With no match it returns null, and the caller's performClick then throws
     * NullPointerException.
     */
    private static View find(View v, String text) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return v;
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    private static ListView laidOutList(Intent intent) {
        Activity list = Robolectric.buildActivity(ResContentActivity.class, intent).setup().get();
        // setup alone leaves the list without row children, so the row checks need this layout
        // pass.
        return layOut(list.findViewById(R.id.content_list));
    }

    /** Lays a view out on a phone-sized area so that its rows exist. */
    private static <V extends View> V layOut(V view) {
        // EXACTLY forces the full size whatever the view asks for, so rows that fit in the 1920 px
        // height become children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private static String link(TextView view) {
        // Collects every link span over the whole text, and the assert, whose message is the
        // visible text, requires exactly one. A contact with no link or with two fails here rather
        // than on the URL.
        URLSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class);
        assertEquals(view.getText().toString(), 1, spans.length);
        return spans[0].getURL();
    }

    @Test
    public void eachResourcesButtonOpensItsScreen() {
        // Each row is the button label, the expected screen class and the expected "label" extra,
        // which is null where the screen gets no extra.
        String[][] buttons = {{"Discounts", Discount.class.getName(), null},
                {"Transportation", ResContentActivity.class.getName(), "transportation"},
                {"Social media", ResContentActivity.class.getName(), "social_media"},
                {"Q services", ResContentActivity.class.getName(), "q_service"},
                {"K services", ResContentActivity.class.getName(), "k_service"},
                {"Lyrics", ChaGheilLyrics.class.getName(), null}};
        for (String[] b : buttons) {
            Intent sent = pressOnResources(b[0]);
            assertEquals(b[0], b[1], sent.getComponent().getClassName());
            assertEquals(b[0], b[2], sent.getStringExtra("label"));
            // The lyrics screen has no content_list, so only list screens are opened.
            if (!b[0].equals("Lyrics")) {
                // A null label picks Discount; the Lyrics row also has null but was skipped above,
                // so only Discounts lands here.
                Class<? extends ResContentActivity> screen = b[2] == null ? Discount.class : ResContentActivity.class;
                Activity list = Robolectric.buildActivity(screen, sent).setup().get();
                // A count above zero shows that each label led the screen to real entries, not
                // just that the right class opened.
                assertTrue(b[0], ((ListView) list.findViewById(R.id.content_list)).getCount() > 0);
            }
        }
    }

    @Test
    public void resourceListShowsEntriesAndLinksContacts() {
        ListView list = laidOutList(pressOnResources("Transportation"));
        // Transportation is expected to hold exactly three entries, one of each contact kind: web
        // address, phone number and none.
        assertEquals(3, list.getChildCount());
        View web = list.getChildAt(0), phone = list.getChildAt(1), none = list.getChildAt(2);
        assertEquals("Kingston Transit", ((TextView) web.findViewById(R.id.res_content_name)).getText().toString());
        assertEquals("City buses with routes across campus and downtown.",
                ((TextView) web.findViewById(R.id.res_content_description)).getText().toString());
        assertEquals("https://www.cityofkingston.ca/residents/transit", link(web.findViewById(R.id.res_content_contact)));
        TextView number = phone.findViewById(R.id.res_content_contact);
        // The phone number shows as bare digits, while the span behind it carries the tel: scheme.
        assertEquals("6135550101", number.getText().toString());
        assertEquals("tel:6135550101", link(number));
        assertEquals("Bike racks", ((TextView) none.findViewById(R.id.res_content_name)).getText().toString());
        // GONE, unlike INVISIBLE, also gives up the field's space in the row.
        assertEquals(View.GONE, none.findViewById(R.id.res_content_contact).getVisibility());
        // The hidden row, reused for an entry with a contact, shows the contact again.
        View reused = list.getAdapter().getView(0, none, list);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.res_content_contact).getVisibility());
    }

    @Test
    public void upArrowOfAListReturnsToResources() {
        for (String button : new String[]{"Discounts", "Social media"}) {
            Intent sent = pressOnResources(button);
            Class<? extends ResContentActivity> screen = button.equals("Discounts") ? Discount.class : ResContentActivity.class;
            ResContentActivity list = Robolectric.buildActivity(screen, sent).setup().get();
            // Robolectric does not record navigateUpTo, so check the press is handled as Up and where Up leads.
            assertTrue(button, shadowOf(list).clickMenuItem(android.R.id.home));
            assertEquals(button, Res.class.getName(), list.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }

    @Test
    public void lyricsShowTheChosenTextAndClearOnSecondPress() {
        ChaGheilLyrics lyrics = Robolectric.buildActivity(ChaGheilLyrics.class, pressOnResources("Lyrics")).setup().get();
        TextView text = lyrics.findViewById(R.id.replace);
        View full = lyrics.findViewById(R.id.full), chorus = lyrics.findViewById(R.id.chorus);
        String fullSong = lyrics.getString(R.string.full_song), chorusText = lyrics.getString(R.string.chorus);
        // Pressing the other button swaps the text, and pressing the one already shown clears it.
        // Full, chorus, full and chorus show their texts. The second chorus in a row clears to "".
        // Full then shows, and a second full clears again.
        View[] presses = {full, chorus, full, chorus, chorus, full, full};
        String[] shown = {fullSong, chorusText, fullSong, chorusText, "", fullSong, ""};
        for (int i = 0; i < presses.length; i++) {
            presses[i].performClick();
            assertEquals("press " + (i + 1), shown[i], text.getText().toString());
        }
    }

    @Test
    public void changeColorDarkensAndLightensKeepingAlpha() {
        // A third argument of 1 darkens: each channel drops by 20 percent, so 200, 100, 50 become
        // 160, 80, 40, and alpha 0x80 is untouched.
        assertEquals(Color.argb(0x80, 160, 80, 40), ColorUtility.changeColor(Color.argb(0x80, 200, 100, 50), 20, 1));
        // A third argument of 0 lightens: each channel moves 50 percent of the way to 255. So 100
        // becomes 177.5, shown as 178, 0 becomes 128, and 255 stays.
        assertEquals(Color.argb(0x80, 178, 128, 255), ColorUtility.changeColor(Color.argb(0x80, 100, 0, 255), 50, 0));
    }

    @Test
    public void clearApplicationDataRemovesAllButLib() throws Exception {
        DataClearer app = DataClearer.getInstance();
        // One file goes in files/, one in cache/, and one in a lib/ folder beside cache/ in the
        // data directory; clearing must remove the first two and keep the third.
        File schedule = new File(app.getFilesDir(), "calendar_sample_input");
        File cached = new File(app.getCacheDir(), "page");
        File lib = new File(app.getCacheDir().getParentFile(), "lib/native.so");
        // The sandboxed data directory starts without lib/, so it is created before the empty file
        // is written.
        lib.getParentFile().mkdirs();
        // Opening and closing an output stream creates each file empty.
        for (File f : new File[]{schedule, cached, lib}) new FileOutputStream(f).close();

        app.clearApplicationData();

        assertFalse(schedule.exists());
        assertFalse(cached.exists());
        assertTrue(lib.exists());
    }

    @Test
    public void weeklyScheduleAdapterColoursEachCellCode() {
        Activity host = Robolectric.buildActivity(About.class).setup().get();
        // The new object is discarded, so only its effect on the static day data that getDay reads
        // matters. The row's fields run name, location, latitude, longitude, subject, number, day,
        // start, end, type and last date, putting CISC on day 1 from 08:30 to 09:30.
        new ClassesSchedule(new ArrayList<>(Arrays.<String[]>asList(new String[]{"Intro Computing", "GOODWIN HALL",
                "44.22", "-76.49", "CISC", "121", "1", "0830", "0930", "Lecture", "20251205"})));
        ClassesSchedule.Day monday = ClassesSchedule.getDay(1);
        ArrayList<ClassesSchedule.Day.Cell> cells = new ArrayList<>(Arrays.asList(
                monday.new Cell("CISC&MATH", ClassesSchedule.OVERLAPPINGCOLOR), // -3
                monday.getCells().get(0),                                      // "Mon", -2
                ClassesSchedule.getDay(0).getCells().get(0),                   // empty, -1
                monday.getCells().get(1)));                                    // CISC's colour
        // Holds one pair of text colour and background per cell: overlap white on red, day header
        // black on white, empty white on white, and course white on c1.
        int[][] textOnBackground = {{Color.WHITE, Color.RED}, {Color.BLACK, Color.WHITE}, {Color.WHITE, Color.WHITE},
                {Color.WHITE, ContextCompat.getColor(host, R.color.c1)}};
        WeeklyScheduleAdapter adapter = new WeeklyScheduleAdapter(host, cells);
        ListView parent = new ListView(host);
        for (int i = 0; i < cells.size(); i++) {
            TextView cell = (TextView) adapter.getView(i, null, parent);
            // The empty cell must show no text whatever its abbreviation holds; the others show
            // their abbreviation.
            assertEquals(i == 2 ? "" : cells.get(i).getAbbr(), cell.getText().toString());
            assertEquals("text " + i, textOnBackground[i][0], cell.getCurrentTextColor());
            // The cast requires the adapter to set a plain colour background; any other drawable
            // throws ClassCastException.
            assertEquals("background " + i, textOnBackground[i][1], ((ColorDrawable) cell.getBackground()).getColor());
        }
    }

    @Test
    public void mainAdapterBindsRestaurantsAndReportsATap() {
        Activity host = Robolectric.buildActivity(About.class).setup().get();
        // Each array has seven daily hour strings followed by a Yes or No in slot 7. late is a
        // copy, so changing its slot 7 leaves hours alone.
        String[] hours = {"8-20", "8-20", "8-20", "8-20", "8-20", "closed", "closed", "Yes"}, late = hours.clone();
        late[7] = "No";
        MainAdapter adapter = new MainAdapter(new ArrayList<>(Arrays.asList(
                new Restaurant(host, "Corner Deli", "Soup", new LatLng(44.2, -76.5), false, hours, 0),
                new Restaurant(host, "Night Noodles", "Bowls", new LatLng(44.2, -76.5), true, late, 2))));
        // A one-slot array lets the lambda write the position; -1 means no tap reached the
        // listener.
        final int[] tapped = {-1};
        adapter.setOnItemClickListener(position -> tapped[0] = position);
        RecyclerView cards = new RecyclerView(host);
        cards.setLayoutManager(new LinearLayoutManager(host));
        cards.setAdapter(adapter);
        // View holders exist only once the RecyclerView has been laid out; without this, the find
        // calls below return null.
        layOut(cards);

        MainAdapter.ViewHolder first = (MainAdapter.ViewHolder) cards.findViewHolderForAdapterPosition(0);
        MainAdapter.ViewHolder second = (MainAdapter.ViewHolder) cards.findViewHolderForAdapterPosition(1);
        // The expected TAM text matches slot 7 of each restaurant's hours array: Yes for the first
        // and No for the second.
        assertEquals("Corner Deli / TAM: Yes", first.name.getText() + " / " + first.tam.getText());
        assertEquals("Night Noodles / TAM: No", second.name.getText() + " / " + second.tam.getText());
        second.itemView.performClick();
        // Tapping the second card must report position 1, its index in the list given to
        // MainAdapter.
        assertEquals(1, tapped[0]);
    }
}
