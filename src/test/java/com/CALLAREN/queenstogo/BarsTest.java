/*
 * Robolectric tests that walk the Bars screens as a user would: a step clicks a view found by its
 * shown text or id, pops the intent the activity started, checks that the intent names the
 * expected class and builds that class from it. The helpers at the bottom carry this path: open
 * and tap click then call start, click searches the view tree depth first, texts and has read the
 * non-empty TextViews, and idle moves the main looper's clock so timer ticks and spinner callbacks
 * run. Bars keeps its lists in static fields, which the assertions read directly. FedBars.feed is
 * static too and must be set before FedBars is built.
 */
package com.CALLAREN.queenstogo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;

/** Bars jobs 11-17 on raw/badideas: hub, lists, cards and their widgets, Up, feedback, WidgetTester. */
@RunWith(RobolectricTestRunner.class)
public class BarsTest {
    /**
     * The application context, used to resolve strings and colours and to reach the package
     * manager that the feedback test fills.
     */
    static final Context CTX = RuntimeEnvironment.getApplication();

    @Test
    public void hubLoadsEachListOnceWithItsLink() {
        hub();
        Bars bars = hub(); // opened again: lists replaced, not doubled
        // Each static list prints as its bracketed names, so the expected string is the five lists
        // in the order they are concatenated below.
        assertEquals("[Flip Cup, Quarters][Never Have I Ever, Kings][No Names, Left Hand Only][Century Club, 21st Century,"
                        + " 21st Century Wizard, Marathon Night, 40 Beers, {Clark Decagon}][Lesson Plan, Stack Overflow, Night Shift, Filibuster, Iron Ring]",
                names(Bars.barList) + names(Bars.ExtrabarList) + names(Bars.RBarList) + names(Bars.SbarList) + names(Bars.FbarList));
        // The shoutOut text carries a link span; the first span's URL is compared.
        assertEquals("https://www.queensu.ca/", ((TextView) bars.findViewById(R.id.shoutOut)).getUrls()[0].getURL());
    }

    @Test
    public void essentialsExtraAndRulesCardsShowTheEntryInItsColourAndOptionsAndGoUpToTheirList() {
        // The list's first card is the view with id 1, and both that view and the opened card's
        // background carry the list's colour. The Rules row stops after the joined text, so its
        // option steps are skipped.
        Object[][] rows = { // button, list, colour, card's name|description start|option title, option, response
                {"Essentials", EssentialsContent.class, R.color.c3, "Flip Cup|Two teams|Pick a team size", "Four a side", "Play best of three rounds."},
                {"Extracurricular", ExtraContent.class, R.color.c4, "Never Have I Ever|Players t|Pick a theme", "Travel", "Never have I ever missed a flight."},
                {"Rules", RulesContent.class, R.color.c8, "No Names|Nobody ma|"}};
        for (Object[] r : rows) {
            Activity list = open(hub(), (String) r[0], (Class<? extends Activity>) r[1]);
            assertColour(r[2], list.findViewById(1));
            BarFinal card = tap(list, 1, BarFinal.class);
            assertColour(r[2], card.findViewById(R.id.background));
            List<String> shown = texts(card);
            // The option title is the third non-empty text. A card without options has only two,
            // which gives an empty last part, as in "No Names|Nobody ma|".
            assertEquals(r[3], shown.get(0) + "|" + shown.get(1).substring(0, 9) + "|" + (shown.size() > 2 ? shown.get(2) : ""));
            // start asserts that the Up intent names the list class, so this checks the parent
            // while the card stays open.
            start((Class<? extends Activity>) r[1], card.getSupportParentActivityIntent()); // Up: back to its list
            if (r.length == 4) continue;
            // After the option is clicked, its response is the fourth non-empty text, following
            // the name, description and option title.
            click(card, (String) r[4]); assertEquals(r[5], texts(card).get(3));
        }
    }

    @Test
    public void shenanigansAskFirstThenEachCardShowsItsWidgetsAndGoesUpToTheList() {
        ShenanigansContent list = answered(open(hub(), "Shenanigans", ShenanigansContent.class));
        // Expected widget button labels per card after "Timer". Each ends with "]" because it is
        // compared with the printed sublist taken from the third text on.
        String[] panels = {"Drink counter]", "Drink counter, Tall boy checker]", "Drink counter, Tall boy checker, Drink checklist]", "Drink checklist]",
                "Drink counter]", "Drink counter]"};
        // The timer length each card shows once Timer is clicked. Cards 2 and 3 show a prompt
        // until a timer option is chosen, as the next test traces.
        String[] lengths = {"01:40:00", "(Choose an option above)", "(Choose an option above)", "12:00:00", "24:00:00", "00:10:00"};
        for (int i = 0; i < 6; i++) {
            BarFinal card = tap(list, i + 1, BarFinal.class);
            List<String> shown = texts(card);
            assertEquals("[Timer, " + panels[i], shown.subList(2, shown.size()).toString());
            assertColour(R.color.c7, card.findViewById(R.id.background));
            start(ShenanigansContent.class, card.getSupportParentActivityIntent()); // Up
            click(card, "Timer"); has(card, lengths[i]);
            // Only the first card's description is checked word for word, line breaks included.
            if (i == 0) assertEquals("One shot of beer every minute for one hundred minutes.\nKeep count as you go.\nDrink water afterwards.", shown.get(1));
            if (i != 3) continue;
            // Only card 4 opens its checklist, whose five drink kinds must then be shown.
            click(card, "Drink checklist"); has(card, "Beer", "Cider", "Cooler", "Wine", "Water");
        }
    }

    @Test
    public void timerOptionsSetTheLengthThenStartTicksResetAndEndNotifies() {
        ShenanigansContent list = open(hub(), "Shenanigans", ShenanigansContent.class);
        // Each case is a card position, the timer option to click and the length that option sets.
        // Card 3 also offers Wizard Timer, and choosing 21 Gun Salute there still gives one hour.
        String[][] cases = {{"2", "21 Gun Salute Timer", "01:00:00"}, {"2", "Century Club Timer", "01:40:00"},
                {"3", "Wizard Timer", "12:00:00"}, {"3", "21 Gun Salute Timer", "01:00:00"}};
        for (String[] c : cases) {
            BarFinal card = tap(list, Integer.parseInt(c[0]), BarFinal.class);
            click(card, "Timer"); has(card, "(Choose an option above)");
            // Wizard Timer is listed on card 3 and not on card 2.
            assertEquals(c[0].equals("3"), texts(card).contains("Wizard Timer"));
            click(card, c[1]); has(card, c[2]);
        }
        BarFinal century = tap(list, 1, BarFinal.class);
        // Starting from 01:40:00, which is 6000 seconds, and idling 61 seconds leaves 5939
        // seconds, shown as 01:38:59.
        click(century, "Timer", "Start"); idle(61); has(century, "01:38:59");
        click(century, "Reset"); has(century, "01:40:00");
        // After Reset the full 6000 seconds run again, and 6001 seconds of idling pass the end.
        click(century, "Start"); idle(6001); has(century, "Time is up!");
        BarFinal decagon = tap(list, 6, BarFinal.class); // shows the ten minutes it counts
        click(decagon, "Timer", "Start"); idle(1); has(decagon, "00:09:59");
        List<Notification> posted = shadowOf(century.getSystemService(NotificationManager.class)).getAllNotifications();
        // Only the century timer reached its end, so exactly one notification is posted while the
        // decagon is still counting.
        assertEquals(1, posted.size());
        assertEquals(BarFinal.CHANNEL_1_ID, posted.get(0).getChannelId()); // without a channel Android 8+ drops it
    }

    @Test
    public void counterNeverGoesBelowZeroAndCheckerGivesTheAmountForHeightAndContainer() {
        BarFinal card = tap(open(hub(), "Shenanigans", ShenanigansContent.class), 2, BarFinal.class);
        // MINUS at zero leaves the count at 0 and raises a toast; has reads the latest toast along
        // with the texts.
        click(card, "Drink counter", "MINUS"); has(card, "You have had 0 drinks", "It cannot be negative");
        click(card, "ADD", "ADD"); has(card, "You have had 2 drinks so far.");
        // Three MINUS clicks from 2 stop at 0 instead of reaching −1.
        click(card, "MINUS", "MINUS", "MINUS"); has(card, "You have had 0 drinks");
        click(card, "Tall boy checker");
        Spinner height = null;
        // The last Spinner found in the card's panel is taken as the height selector. If none is
        // found, height stays null and the next line throws.
        for (View v : all(card.findViewById(R.id.linearFinal))) if (v instanceof Spinner) height = (Spinner) v;
        // Spinner selection callbacks are posted, so the one-second idle lets the answer update:
        // height index 3 gives 11 Tall Boys.
        height.setSelection(3); idle(1); has(card, "You need to drink \n11 Tall Boys");
        click(card, "Tall Boys"); has(card, "You need to drink \n15 Cans"); // the toggle, to cans
        // In can mode, height index 6 gives 17 cans.
        height.setSelection(6); idle(1); has(card, "You need to drink \n17 cans");
    }

    @Test
    public void facultyAsksFirstThenListsEachFacultyInItsColourWithTag8Options() {
        facultyContent faculty = answered(open(hub(), "Faculty", facultyContent.class));
        // Each row is the faculty button id, the colour, the card name and, for cards with
        // options, the option title, an option label and its response.
        Object[][] rows = {{R.id.coned, R.color.coned, "Lesson Plan", "Pick a subject", "English", "Rhyme with the last word said or drink."},
                {R.id.Computing, R.color.Computing, "Stack Overflow"}, {R.id.Nursing, R.color.Nursing, "Night Shift"},
                {R.id.pols, R.color.pols, "Filibuster"}, {R.id.eng, R.color.eng, "Iron Ring", "Pick a direction", "Right", "Pass the ring to the right."}};
        for (Object[] r : rows) {
            facultyDisplay list = tap(faculty, (int) r[0], facultyDisplay.class);
            // The faculty's list shows the ShenDes text and then the name of its single card.
            assertEquals(Arrays.asList(CTX.getString(R.string.ShenDes), r[2]), texts(list));
            assertColour(r[1], list.findViewById(1));
            BarFinal card = tap(list, 1, BarFinal.class);
            assertColour(r[1], card.findViewById(R.id.background));
            start(ShenanigansContent.class, card.getSupportParentActivityIntent()); // Up: the goto its list sends
            // Only the cards whose rows carry options build a RadioButton with view id 1.
            assertEquals(r.length > 3, card.findViewById(1) instanceof RadioButton);
            if (r.length == 3) continue;
            click(card, (String) r[4]); has(card, (String) r[3], (String) r[5]);
        }
    }

    @Test
    public void feedbackButtonMailsTheFeedbackAddressOnlyWhenAMailAppExists() {
        RulesContent rules = open(hub(), "Rules", RulesContent.class);
        rules.findViewById(R.id.fab).performClick();
        // With no activity answering mailto, the click starts nothing and does not throw.
        assertNull(shadowOf(rules).getNextStartedActivity()); // no mail app: nothing, no crash
        ComponentName mail = new ComponentName("org.example.mail", "Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("mailto");
        filter.addCategory(Intent.CATEGORY_DEFAULT); // implicit intents resolve among default activities
        ShadowPackageManager apps = shadowOf(CTX.getPackageManager());
        // The mail activity is registered with a SENDTO filter for mailto, so the second click's
        // intent resolves to it.
        apps.addActivityIfNotPresent(mail);
        apps.addIntentFilterForActivity(mail, filter);
        rules.findViewById(R.id.fab).performClick();
        Intent sent = shadowOf(rules).getNextStartedActivity();
        // The action, data, recipient array and subject are printed on one line; the subject ends
        // with the device name that RulesContent builds.
        assertEquals(Intent.ACTION_SENDTO + " mailto: [feedback@example.com] Feedback - " + RulesContent.getDeviceName(),
                sent.getAction() + " " + sent.getDataString() + " " + Arrays.toString(sent.getStringArrayExtra(Intent.EXTRA_EMAIL))
                        + " " + sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void widgetTesterRunsTimerCounterCheckerAndChecklist() {
        WidgetTester w = start(WidgetTester.class, new Intent(CTX, WidgetTester.class));
        // A second Start begins again, and Reset stops the only timer left.
        click(w, "Start"); idle(1); click(w, "Start"); idle(2); has(w, "11:59:58");
        // Five idle seconds after Reset still show the full twelve hours, so no timer keeps
        // ticking.
        click(w, "Reset"); idle(5); has(w, "12:00:00");
        // The counter value is the fourth non-empty text.
        click(w, "MINUS"); assertEquals("0 It cannot be negative", texts(w).get(3) + " " + ShadowToast.getTextOfLatestToast());
        click(w, "ADD"); assertEquals("1", texts(w).get(3));
        ((Spinner) w.findViewById(R.id.height)).setSelection(6); idle(1); has(w, "You need to drink 13 Tall Boys");
        // Clicking the size control switches to cans: 17 cans at height index 6, with the
        // checklist's drink kinds also shown.
        w.findViewById(R.id.size).performClick(); has(w, "You need to drink 17 cans", "Beer", "Cider", "Cooler", "Wine", "Water");
    }

    /** Bars reading a made-up file in place of raw/badideas. */
    public static class FedBars extends Bars {
        /**
         * Read on each getResources call, so it must be set before the activity is built.
         */
        static String feed;

        @Override
        public Resources getResources() {
            return RawFeed.of(super.getResources(), feed);
        }
    }

    @Test
    public void loadBarsDropsTheLineAfterTheFlagsAndFacultyOptionsForAnyTag8ShowOnTheCard() {
        // The tail of each faculty entry: the ~~~ marker, four false flags and a --- line, which
        // is the line after the flags that gets dropped.
        String off = "\n~~~\nfalse\nfalse\nfalse\nfalse\n---\n";
        // Three entries are split by ___ lines. In the first entry, the flags true, false, TRUE
        // and false parse to [true, false, true, false], "not kept" is dropped and the rest become
        // rules. Tags are matched whole: tags 3 and 8 give Iron Ring radio options, the single tag
        // 18 gives none, and "only rule" is Eighteen's only rule.
        FedBars.feed = "Shenanigan\nRun\nOne.\nt1\n~~~\ntrue\nfalse\nTRUE\nfalse\nnot kept\nrule 1\nrule 2\n___\n"
                + "eng\nIron Ring\nEight second.\n3\n8" + off + "___\n"
                + "eng\nEighteen\nNot eight.\n18" + off + "only rule\n___\n\n\n";
        ActivityController<FedBars> fed = Robolectric.buildActivity(FedBars.class);
        fed.get().setTheme(R.style.AppTheme_NoActionBar); // as the manifest gives Bars
        fed.setup();
        // SbarList and FbarList keep the feed's order, so index 0 is the first entry of each kind.
        Shenanigan run = Bars.SbarList.get(0);
        assertEquals("[rule 1, rule 2][true, false, true, false][only rule]", Arrays.toString(run.getRules())
                + Arrays.toString(run.getWidgets()) + Arrays.toString(Bars.FbarList.get(1).getRules()));
        Faculty eightSecond = Bars.FbarList.get(0), eighteen = Bars.FbarList.get(1);
        // The tag-8 card gets the "Pick a direction" title with two radio choices, and the tag-18
        // card reports no radio.
        assertEquals("true Pick a direction 2 false", eightSecond.getRadio() + " " + eightSecond.getRadioTitle() + " "
                + eightSecond.getRadios().length + " " + eighteen.getRadio());
        // Started with the dialogue extra set to false; no disclaimer is answered before the taps.
        facultyContent faculty = start(facultyContent.class, new Intent(CTX, facultyContent.class).putExtra("dialogue", false));
        BarFinal card = tap(tap(faculty, R.id.eng, facultyDisplay.class), 1, BarFinal.class);
        click(card, "Right"); has(card, "Pick a direction", "Pass the ring to the right.");
    }

    private static Bars hub() {
        return start(Bars.class, new Intent(CTX, Bars.class));
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // The intent must be explicit: a null component throws here, and a different class fails
        // the assertion.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static <T extends Activity> T open(Activity from, String label, Class<T> c) {
        click(from, label);
        // getNextStartedActivity removes the intent it returns, so each navigation is consumed
        // once. If the click started nothing, it returns null and start throws.
        return start(c, shadowOf(from).getNextStartedActivity());
    }

    private static <T extends Activity> T tap(Activity from, int id, Class<T> c) {
        from.findViewById(id).performClick();
        return start(c, shadowOf(from).getNextStartedActivity());
    }

    /** Answers the disclaimer, then the same screen's again: "I Disagree" must leave, "I Agree" stay. */
    private static <T extends Activity> T answered(T screen) {
        // "I Disagree" is answered on the first instance, which then finishes; a fresh instance
        // built from the same intent gets "I Agree".
        for (String answer : new String[] {"I Disagree", "I Agree"}) {
            if (answer.equals("I Agree")) screen = (T) start(screen.getClass(), screen.getIntent());
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog cannot be dismissed without an answer.
            assertFalse(shadowOf(d).isCancelable());
            assertEquals(Arrays.asList("WARNING", CTX.getString(R.string.DisclaimerText)), texts(d.getWindow().getDecorView()).subList(0, 2));
            click(d.getWindow().getDecorView(), answer);
            // Runs the tasks posted by the button click before the state is read.
            idle(0);
            // The expected pair: the screen is finishing only after "I Disagree", and the dialog
            // is closed either way.
            assertEquals(answer.equals("I Disagree") + " false", screen.isFinishing() + " " + d.isShowing());
        }
        return screen;
    }

    private static void click(Activity a, String... labels) {
        for (String label : labels) click(a.getWindow().getDecorView(), label);
    }

    private static void click(View root, String label) {
        // Buttons are TextViews too, so both buttons and plain texts match; the first match in
        // depth-first order is clicked.
        for (View v : all(root))
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        fail("no view shows " + label);
    }

    /** The shown texts, toasts included. */
    private static void has(Activity a, String... shown) {
        List<String> all = texts(a);
        // texts returns a new list, so adding to it is allowed. With no toast shown, the added
        // entry is the string "null".
        all.add(String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(all.toString(), all.containsAll(Arrays.asList(shown)));
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>(Collections.singletonList(v));
        // Pre-order and depth-first: a parent comes before its children, which keeps the
        // index-based reads in the tests stable.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Texts of the activity's content, in order. */
    private static List<String> texts(Activity a) {
        return texts(a.findViewById(android.R.id.content));
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Empty TextViews are left out, so positions count only the texts actually shown.
        for (View v : all(root)) if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static String names(List<? extends Bar> bars) {
        return bars.stream().map(Bar::getName).collect(Collectors.toList()).toString();
    }

    private static void assertColour(Object res, View v) {
        // The view's background must be a ColorDrawable, or the cast throws; its colour is
        // compared with the resolved resource colour.
        assertEquals(CTX.getResources().getColor((int) res), ((ColorDrawable) v.getBackground()).getColor());
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by that many seconds and runs every task that falls
        // due, which drives the timers' ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
