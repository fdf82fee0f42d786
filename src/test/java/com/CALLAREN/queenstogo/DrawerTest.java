/*
 * Opens the Resources screen and picks each drawer item in turn, checking which screen it starts
 * and that the drawer then closes. Afterwards it builds About from the last intent and reads its
 * page.
 */
package com.CALLAREN.queenstogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 2 (and 21): the navigation drawer on the Resources screen, About at the end. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void eachDrawerItemOpensItsScreenAndClosesTheDrawer() {
        Res res = Robolectric.buildActivity(Res.class).setup().get();
        DrawerLayout drawer = res.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) res.findViewById(R.id.nav_view)).getMenu();
        // Items and expected screens pair by index. Resources is listed too, so choosing the
        // current screen still starts an activity.
        int[] items = {R.id.Calendar, R.id.Food, R.id.Bars, R.id.Maps, R.id.Resources, R.id.About};
        Class<?>[] screens = {WeeklyScheduleActivityC.class, Food.class, Bars.class, Maps.class, Res.class, About.class};
        Intent next = null;
        for (int i = 0; i < items.length; i++) {
            // Opened without animation, so it is already open for the assertion.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            assertTrue(menu.performIdentifierAction(items[i], 0));
            // Robolectric draws no frames: let the slide's time pass, then run one animation step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // computeScroll steps the drawer's slide so that it reaches the closed state.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(res).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertFalse("drawer still open after " + screens[i].getSimpleName(), drawer.isDrawerOpen(GravityCompat.START));
        }

        // next holds the About intent from the last pass of the loop.
        About about = Robolectric.buildActivity(About.class, next).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        // The page's root has three children; the first and the third are the TextViews read
        // below.
        assertEquals(3, page.getChildCount());
        assertEquals("A campus companion for students in Kingston.", ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals("Made by students, for students.", ((TextView) page.getChildAt(2)).getText().toString());
    }
}
