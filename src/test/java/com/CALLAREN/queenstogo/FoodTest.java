/*
 * Robolectric tests for the Food list, a restaurant's detail screen, its menu page and the
 * drawer's food map. foodAt sets the clock through WallClock, starts Food with the app theme, then
 * measures and lays out the list so every card has a bound view holder. card, tapCard and
 * openShown build on that, and the "open" extra of the started intent carries the status: 0 open,
 * 1 closing within 20 minutes, 2 closed. mapOf idles the main looper for the map callback and
 * reads its markers. FedFood swaps raw/eatme for a static feed string, which must be set before
 * foodAt builds it.
 */
package com.CALLAREN.queenstogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** Jobs 7 to 10: the Food list, a restaurant's details, its menu page and the campus food map. */
@RunWith(RobolectricTestRunner.class)
public class FoodTest {
    // Days of one week in January 2024, Sunday the 7th to Saturday the 13th.
    static final int SUN = 7, MON = 8, TUE = 9, WED = 10, THU = 11, FRI = 12, SAT = 13;
    /**
     * The links that the cards' menu controls send: card 0 sends this one and card 2 the next.
     */
    static final String TODAYS_MENUS = "https://dining.queensu.ca/todays-menus/";
    static final String LOCATIONS = "https://dining.queensu.ca/locations/";

    /**
     * Captured per test instance and put back after each test, so a default zone changed during
     * one test does not carry into the next.
     */
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** Opens Food the way the drawer does, with the clock at that day (of the week above) and time. */
    static Food foodAt(int day, int hour, int minute) {
        return foodAt(Food.class, day, hour, minute);
    }

    static Food foodAt(Class<? extends Food> screen, int day, int hour, int minute) {
        // Months count from zero as in Calendar, so day is the day of the month from the week
        // listed above.
        WallClock.set(2024, Calendar.JANUARY, day, hour, minute);
        Intent fromDrawer = new Intent(RuntimeEnvironment.getApplication(), screen);
        ActivityController<? extends Food> controller = Robolectric.buildActivity(screen, fromDrawer);
        controller.get().setTheme(R.style.AppTheme_NoActionBar); // as the manifest gives Food
        Food food = controller.setup().get();
        // Without a measure and layout pass the RecyclerView binds no view holders; a height of
        // 6000 pixels leaves room for all five cards.
        RecyclerView list = food.findViewById(R.id.recycle);
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(6000, exactly));
        list.layout(0, 0, 1080, 6000);
        return food;
    }

    static View card(Food food, int position) {
        RecyclerView list = food.findViewById(R.id.recycle);
        // Returns the bound card's view. A position that was not laid out gives a null holder, and
        // this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a card and returns the intent it sends. */
    static Intent tapCard(Food food, int position) {
        card(food, position).performClick();
        return shadowOf(food).getNextStartedActivity();
    }

    static int openShown(int day, int hour, int minute, int position) {
        // -1 marks an intent that lacks the extra.
        return tapCard(foodAt(day, hour, minute), position).getIntExtra("open", -1);
    }

    static GoogleMap mapOf(FragmentActivity activity, int fragmentId) {
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId);
        GoogleMap[] got = new GoogleMap[1];
        // The map arrives through a callback posted to the main looper. Idling runs the callback,
        // and got[0] stays null if it never comes.
        fragment.getMapAsync(map -> got[0] = map);
        shadowOf(Looper.getMainLooper()).idle();
        return got[0];
    }

    static String text(android.app.Activity activity, String idName) {
        // Views are looked up by resource name, such as "response5"; an unknown name gives id 0.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static RestaurantsDisplay details(Intent fromCard) {
        return Robolectric.buildActivity(RestaurantsDisplay.class, fromCard).setup().get();
    }

    @Test
    public void foodListShowsACardPerRestaurantWithItsTam() {
        Food food = foodAt(WED, 12, 15);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) food.findViewById(R.id.recycle)).getAdapter().getItemCount(); i++) {
            View card = card(food, i);
            shown.add(((TextView) card.findViewById(R.id.namee)).getText() + " / " + ((TextView) card.findViewById(R.id.tame)).getText());
        }
        // Cards follow the order of the restaurant list. Each entry is the name, then the TAM text
        // the adapter takes from the eighth hours entry.
        assertEquals(Arrays.asList("Jean Royce Hall / TAM: Yes", "Leonard Hall / TAM: Yes",
                "Student Street Barista / TAM: No", "Ban Righ Hall / TAM: Yes", "The Lazy Scholar / TAM: No"), shown);
    }

    @Test
    public void openStatusFollowsTheDaysHoursAndTheClock() {
        // 0 open, 1 closing within 20 minutes, 2 closed. Card 0 Jean Royce, 1 Leonard, 3 Ban Righ, 4 Lazy Scholar.
        assertEquals("Jean Royce at lunch", 0, openShown(WED, 12, 15, 0));
        // 19:15 is 15 minutes before 19:30, inside the 20-minute window, so the status is 1.
        assertEquals("Jean Royce 15 min before its 19:30 close", 1, openShown(WED, 19, 15, 0));
        assertEquals("Leonard 15 min before its 20:00 close", 1, openShown(WED, 19, 45, 1));
        // 10:45 lies after breakfast ends and before lunch begins, so no range holds it.
        assertEquals("Jean Royce between breakfast and lunch", 2, openShown(WED, 10, 45, 0));
        assertEquals("Ban Righ on a Sunday, a closed day", 2, openShown(SUN, 15, 0, 3));
        // The Lazy Scholar's 07:30-02:00 every day.
        assertEquals("Lazy Scholar late in the evening", 0, openShown(SAT, 23, 30, 4));
        // Friday 01:15 falls in the range that began the evening before, 45 minutes before its
        // 02:00 close.
        assertEquals("Lazy Scholar after midnight", 0, openShown(FRI, 1, 15, 4));
        // 01:45 is 15 minutes before 02:00, so the status is 1.
        assertEquals("Lazy Scholar 15 min before its 02:00 close", 1, openShown(FRI, 1, 45, 4));
        assertEquals("Lazy Scholar after its 02:00 close", 2, openShown(FRI, 2, 30, 4));
    }

    /** Food reading a made-up file in place of raw/eatme. */
    public static class FedFood extends Food {
        /**
         * Static; it must be set before foodAt builds FedFood.
         */
        static String feed;

        @Override
        public Resources getResources() {
            return RawFeed.of(super.getResources(), feed);
        }
    }

    @Test
    public void placeWithoutMenuIsListedAndItsHoursPastMidnightCountFromTheDayBefore() {
        // No menu address line; open past midnight only after Friday.
        FedFood.feed = "Night Grill\nLate food.\n44.2\n-76.5\nfalse\nClosed\n11:00-22:00\n11:00-22:00\n"
                + "11:00-22:00\n11:00-22:00\n11:00-02:00\nClosed\nNo\nCash\n\n";
        // The fields run name, description, latitude, longitude, a flag, the seven days from
        // Sunday, TAM and payment. Saturday 01:00 falls in Friday's 11:00-02:00 range, an hour
        // before it closes, so the status is 0.
        assertEquals("Saturday 01:00, on Friday's hours", 0,
                tapCard(foodAt(FedFood.class, SAT, 1, 0), 0).getIntExtra("open", -1));
        Food food = foodAt(FedFood.class, FRI, 1, 0);
        // With its flag set to false, the card hides the menu control.
        assertEquals(View.GONE, card(food, 0).findViewById(R.id.menu).getVisibility());
        Intent fromCard = tapCard(food, 0);
        // Thursday's 11:00-22:00 range ended before midnight, so Friday 01:00 counts as closed.
        assertEquals("Friday 01:00, on Thursday's hours", 2, fromCard.getIntExtra("open", -1));
        assertEquals(View.GONE, details(fromCard).findViewById(R.id.menu).getVisibility());
    }

    @Test
    public void cardOpensDetailsWithHoursMarkerAndMenuButton() {
        Intent fromCard = tapCard(foodAt(WED, 12, 15), 0);
        RestaurantsDisplay jeanRoyce = details(fromCard);

        assertEquals("Jean Royce Hall", text(jeanRoyce, "name"));
        assertEquals("The west campus dining hall, with a hot line, a salad bar and desserts.", text(jeanRoyce, "des"));
        // day0 to day6 run from Sunday, day7 is TAM and response8 is the payment line. A day with
        // several ranges shows one range per line.
        assertEquals("Sunday", text(jeanRoyce, "day0"));
        assertEquals("Breakfast: 09:30-11:00\nBrunch: 11:00-14:00\nDinner: 16:30-20:00", text(jeanRoyce, "response0"));
        assertEquals("Friday", text(jeanRoyce, "day5"));
        assertEquals("Breakfast: 07:30-09:30\nLunch: 11:00-14:00\nDinner: 16:30-19:00", text(jeanRoyce, "response5"));
        assertEquals("TAM", text(jeanRoyce, "day7"));
        assertEquals("Yes", text(jeanRoyce, "response7"));
        assertEquals("Meal plan and cash", text(jeanRoyce, "response8"));

        List<MarkerOptions> markers = mapOf(jeanRoyce, R.id.MapRes).markers;
        assertEquals(1, markers.size());
        assertEquals("Jean Royce Hall", markers.get(0).getTitle());
        LatLng at = markers.get(0).getPosition();
        assertEquals("44.224006,-76.515369", at.latitude + "," + at.longitude);
        // At Wednesday 12:15 Jean Royce is open, and its marker is green.
        assertEquals(BitmapDescriptorFactory.HUE_GREEN, markers.get(0).getIcon().hue, 0f);

        View menuButton = jeanRoyce.findViewById(R.id.menu);
        assertEquals(View.VISIBLE, menuButton.getVisibility());
        menuButton.performClick();
        Intent toMenu = shadowOf(jeanRoyce).getNextStartedActivity();
        assertEquals(DisplayMenu.class.getName(), toMenu.getComponent().getClassName());
        assertEquals(TODAYS_MENUS, toMenu.getStringExtra("link"));
    }

    @Test
    public void detailsShowEachRestaurantsOwnFormatAndStatusColour() {
        // Saturday 19:15: the halls close at 19:30, the Barista is between ranges, Ban Righ is
        // closed all day and the Lazy Scholar is open.
        Food food = foodAt(SAT, 19, 15);
        // Each row is a card position, a detail view name and the text expected there; Ban Righ's
        // Sunday shows "Closed".
        String[][] want = {
                {"1", "response2", "Lunch: 11:00-14:00\nDinner: 16:30-20:00"},
                {"2", "response0", "Afternoon: 15:00-16:30\nEvening: 20:00-23:59"},
                {"2", "response1", "Morning: 09:30-11:00\nAfternoon: 14:00-16:30\nEvening: 19:30-23:59"},
                {"3", "response4", "Breakfast: 07:30-09:30\nContinental: 09:30-11:00\nLunch: 11:00-13:30"
                        + "\nLight Lunch: 13:30-16:30\nDinner: 16:30-19:00"},
                {"3", "response0", "Closed"},
                {"4", "response0", "09:30-02:00"},
        };
        for (String[] row : want) {
            RestaurantsDisplay shown = details(tapCard(food, Integer.parseInt(row[0])));
            // The message names the restaurant through the screen's name field.
            assertEquals(shown.name + " " + row[1], row[2], text(shown, row[1]));
        }
        // Marker hue per card at Saturday 19:15: the two halls, closing within 20 minutes, are
        // yellow, the Barista and Ban Righ get 0f, the red hue, and the Lazy Scholar is green.
        float[] hues = {BitmapDescriptorFactory.HUE_YELLOW, BitmapDescriptorFactory.HUE_YELLOW, 0f, 0f,
                BitmapDescriptorFactory.HUE_GREEN};
        for (int i = 0; i < hues.length; i++) {
            RestaurantsDisplay shown = details(tapCard(food, i));
            assertEquals(shown.name, hues[i], mapOf(shown, R.id.MapRes).markers.get(0).getIcon().hue, 0f);
        }
    }

    @Test
    public void menuControlOpensTheMenuPageAndBackReturnsToFood() {
        Food food = foodAt(WED, 12, 15);
        // The Barista card's menu control opens the locations page, not the halls' today's-menus
        // link.
        card(food, 2).findViewById(R.id.menu).performClick();
        Intent toMenu = shadowOf(food).getNextStartedActivity();
        assertEquals(DisplayMenu.class.getName(), toMenu.getComponent().getClassName());

        DisplayMenu menu = Robolectric.buildActivity(DisplayMenu.class, toMenu).setup().get();
        WebView page = menu.findViewById(R.id.display);
        assertEquals(LOCATIONS, shadowOf(page).getLastLoadedUrl());

        // The page loads, the user follows a link in it; back steps to the page, then opens Food.
        shadowOf(page).pushEntryToHistory(LOCATIONS);
        shadowOf(page).pushEntryToHistory("file:///menu/today.html");
        // With two history entries, the first back moves the WebView back to LOCATIONS and starts
        // no activity.
        menu.onBackPressed();
        assertEquals(LOCATIONS, page.getUrl());
        assertNull(shadowOf(menu).getNextStartedActivity());
        // With no history left, back starts Food.
        menu.onBackPressed();
        assertEquals(Food.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // Card 0's menu control sends the today's-menus link.
        card(food, 0).findViewById(R.id.menu).performClick();
        assertEquals(TODAYS_MENUS, shadowOf(food).getNextStartedActivity().getStringExtra("link"));
    }

    @Test
    public void drawerMapsShowsEveryFoodPlaceGreenWhileOpen() {
        // Tuesday 19:45, by the schedule methods of Maps.java.
        Food food = foodAt(TUE, 19, 45);
        ((NavigationView) food.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.Maps, 0);
        Intent toMaps = shadowOf(food).getNextStartedActivity();
        assertEquals(Maps.class.getName(), toMaps.getComponent().getClassName());

        Maps maps = Robolectric.buildActivity(Maps.class, toMaps).setup().get();
        List<MarkerOptions> markers = mapOf(maps, R.id.map).markers;
        // The map shows one marker per food place, 27 in all.
        assertEquals(27, markers.size());
        List<String> green = new ArrayList<>();
        for (MarkerOptions marker : markers) {
            float hue = marker.getIcon().hue;
            // Each marker is either green or hue 0f; any other hue fails the test.
            if (hue == BitmapDescriptorFactory.HUE_GREEN) green.add(marker.getTitle());
            else assertEquals(marker.getTitle(), 0f, hue, 0f);
        }
        // String resources holding the titles of the places open at Tuesday 19:45. "starbucks"
        // appears twice because two markers share that title.
        String[] openIds = {"barista_bar", "leonard_dinning_hall", "location_21", "tim_hortons_arc",
                "pita_pit_arc", "booster_juice", "canadian_grilling_company", "starbucks", "starbucks",
                "the_lazy_scholar", "khao"};
        List<String> want = new ArrayList<>();
        for (String id : openIds) {
            want.add(maps.getString(maps.getResources().getIdentifier(id, "string", maps.getPackageName())));
        }
        // Sorting makes the comparison ignore marker order while still counting duplicates.
        Collections.sort(want);
        Collections.sort(green);
        assertEquals(want, green);
        // The maps_legend view must be visible.
        assertEquals(View.VISIBLE, maps.findViewById(R.id.maps_legend).getVisibility());
    }
}
