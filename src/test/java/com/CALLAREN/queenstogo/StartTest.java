/*
 * Checks the first launch. It resolves which activity answers the launcher intent and starts it
 * with no schedule file present. It gathers the visible texts from its window depth-first and
 * prints them. It then follows the intent the week screen started by itself into the import page
 * and reads the address its WebView loaded. collectTexts prunes any view that is not VISIBLE, so
 * hidden rows neither print nor shift the indexes.
 */
package com.CALLAREN.queenstogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start on a fresh install: the launcher shows an empty week and opens the import page. It also
 * prints what the screens show, which the README's start command relies on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallShowsTheWeekAndOpensTheImportPage() {
        // setPackage limits resolution to this app, so no other app's launcher activity can
        // answer.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.CALLAREN.queenstogo");
        String launcherClass = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(WeeklyScheduleActivityC.class.getName(), launcherClass);

        WeeklyScheduleActivityC week = Robolectric.buildActivity(WeeklyScheduleActivityC.class).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(week.getWindow().getDecorView(), texts);
        System.out.println("Calendar screen shows: " + texts);
        // Index 1 is the second non-empty visible text in depth-first order; an empty week is
        // expected to still show its range there.
        assertTrue(texts.toString(), texts.get(1).startsWith("This Week: "));

        // Nothing was clicked, so a started intent here means the week screen opened the import
        // page by itself, as it does when no schedule file exists.
        Intent next = shadowOf(week).getNextStartedActivity();
        assertEquals(WeeklyScheduleFileDownloader.class.getName(), next.getComponent().getClassName());
        WeeklyScheduleFileDownloader importPage = Robolectric.buildActivity(WeeklyScheduleFileDownloader.class, next).setup().get();
        // The import page's content frame is expected to hold the WebView as its first child.
        WebView portal = (WebView) ((ViewGroup) importPage.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("It opens " + next.getComponent().getShortClassName() + ", loading " + shadowOf(portal).getLastLoadedUrl());
        assertEquals("https://my.queensu.ca/software-centre", shadowOf(portal).getLastLoadedUrl());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden group is skipped whole, including any children that are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
