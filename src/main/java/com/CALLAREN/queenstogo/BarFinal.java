/*
 * Shows one card picked on an earlier screen. It reads the card's name, description and type from
 * the launching intent, tints the background by type and, when flags in the extras ask for them,
 * builds up to four collapsible tool panels: a countdown timer, a drink counter, a height-based
 * drink amount picker and a checklist. It can also build a radio question whose choices show
 * answer text. Each tool is a header button added to the container; tapping it attaches or
 * detaches a panel built in advance, with the show array tracking which panels are open. The
 * timer's finish callback calls createNotificationChannels, which reads the static name, and up
 * navigation goes to one of four list screens chosen by the "goto" extra.
 */
package com.CALLAREN.queenstogo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.NotificationCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.Toolbar;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BarFinal extends AppCompatActivity {
    /**
     * Drink tally for the counter panel; the MINUS handler keeps it at zero or above.
     */
    int count = 0;
    /**
     * Timer length in milliseconds chosen by the card name or by an option click before Start; the
     * option handlers installed after Start update only finalTime[0], not this field.
     */
    int time = 0;
    /**
     * One-element holder for the length the next countdown uses. It starts at 0 because time is
     * still 0 when this initializer runs, so it only means something once onCreate or an option
     * click stores a value. Start, Reset and the option handlers all read it.
     */
    final int[] finalTime = {time};
    /**
     * One flag per tool panel, indexed like the widgets extra (0 timer, 1 counter, 2 drink amount,
     * 3 checklist). A flag is true while its panel is attached, so each header button alternates
     * between adding and removing the panel.
     */
    boolean[] show = new boolean[4];
    /**
     * Used both by the notification builder and by the channel created on API 26 and later; the
     * two must match for the notification to go to that channel.
     */
    public static final String CHANNEL_1_ID = "channel1";
    /**
     * Tint for radio buttons; both rows key on state_enabled and a ColorStateList uses the first
     * matching row, so enabled buttons come out white.
     */
    ColorStateList radioCol = new ColorStateList(
            new int[][]{
                    new int[]{android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_enabled}
            },
            new int[] {
                    Color.WHITE,
                    Color.CYAN

            }
    );

    /**
     * Static, so each onCreate overwrites it; the notification description uses whichever card was
     * opened last.
     */
    static String namer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shows the up arrow; its target comes from getParentActivityImplment below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_final);
        // Also picks the timer length further down, so it must be present whenever the timer panel
        // is enabled, since it is compared with equals.
        namer = getIntent().getStringExtra("NAME");//this takes in the name of the shot we are choosing
        String insBar = getIntent().getStringExtra("Descript"); //this takes in the instruction
        // Decides the background tint, whether tool panels are built and whether the radio
        // question appears; it must not be null because every check calls equals on it.
        String type = getIntent().getStringExtra("type"); //and type of card

        TextView name = findViewById(R.id.name); //sets the title to namer
        TextView dis = findViewById(R.id.Description); //sets description as instruction

        name.setText(namer);
        dis.setText(insBar);

        LinearLayout liner = findViewById(R.id.linearFinal); //sets the lienar layout in final card


        //retrieves bundle sent from previous window
        Bundle bundled = getIntent().getExtras();
        // Throws a NullPointerException right away when the activity was started without extras,
        // before any of the reads below.
        Objects.requireNonNull(bundled);

        // getBoolean gives false when the key is absent, so the radio question is then skipped.
        boolean radios = bundled.getBoolean("Radio"); //this is used to find if it necessaryily has intent with radios in them

        // Used by the drink amount panel: drink shows the result, spinner picks the height row and
        // size switches between cans and tall boys.
        TextView drink = new TextView(this);
        Spinner spinner = new Spinner(this);
        ToggleButton size = new ToggleButton(this);

        // Only these six types get a colour from the table below and the tool panels; the types
        // handled after this block get only a fixed background.
        if (type.equals("Shenanigan") || type.equals("coned") || type.equals("Computing") || type.equals("Nursing") || type.equals("pols") || type.equals("eng")) {


            //each case has a different color
            int colour = 0;
            // Turns the type into an index into colours. For example, "Nursing" gives 2, which
            // selects R.color.Nursing. The starting 0 is overwritten in every case because the
            // enclosing if admits only these six values.
            switch (type) {
                case("coned"):colour = 0; //color index for color array
                    break;
                case("Computing"):colour = 1;
                    break;
                case("Nursing"):colour = 2;
                    break;
                case("pols"):colour = 3;
                    break;
                case("Shenanigan"):colour = 4;
                    break;
                case("eng"):colour = 5;
                    break;
            } int[] colours = { //int array of colours
                    R.color.coned,R.color.Computing,R.color.Nursing,R.color.pols,R.color.c7,R.color.eng};

            // Must hold at least four entries, one per panel; if the extra is missing the array is
            // null and widgets[0] throws.
            boolean[] widgets = getIntent().getBooleanArrayExtra("widgets"); //retreive the widget structure from the previous window
            ScrollView scrollback = findViewById(R.id.background); //sets whole background color

            scrollback.setBackgroundColor(this.getResources().getColor(colours[colour]));


            /*if intent from previous cards doesn't contain first element in boolean list, this if statement is skipped*/
             if (widgets[0]) { //this is the timer widget

                 // Only this header is added now; the panel newLay is attached when the header is
                 // tapped.
                 Button timerExpand = new Button(this);//this is the button to show time, and is the title for the timer section
                 timerExpand.setText(R.string.timer);
                 timerExpand.setTextColor(Color.WHITE);
                 timerExpand.setBackgroundColor(getResources().getColor(R.color.c9));
                LinearLayout newLay = new LinearLayout(this);
                newLay.setOrientation(LinearLayout.VERTICAL);
                newLay.setPadding(10,0,10,0);
                 liner.addView(timerExpand); //adds elements to layout before clicking button

                TextView timer = new TextView(this); //this is where the time appears
                Button start = new Button(this); //this is the start button
                Button reset = new Button(this); //this is the reset button

                start.setText("Start");
                reset.setText("Reset");
                start.setTextColor(Color.WHITE);
                reset.setTextColor(Color.BLACK);
                start.setBackgroundColor(getResources().getColor(R.color.c9));
                reset.setBackgroundColor(Color.WHITE);
                timer.setTextSize(30);

                // These three option buttons are created for every card, even when they are not
                // shown, because the Start handler later rebinds their listeners without checking
                // which card is open.
                RadioButton twentyone = new RadioButton(this);
                RadioButton century = new RadioButton(this);
                RadioButton wizard = new RadioButton(this);

                // Picks the starting length from the card name, in milliseconds that match the
                // label. For example, 6000000 ms is 100 minutes, shown as "01:40:00". The two
                // "21st" branches offer options instead and leave finalTime[0] unchanged until one
                // is clicked.
                if (namer.equals("21 Gun Salute")) {
                    time = 3600000;
                    finalTime[0] = time;
                    timer.setText("01:00:00");
                } else if (namer.equals("40 Beers")) {
                    time = 86400000;
                    finalTime[0] = time;
                    timer.setText("24:00:00");
                } else if (namer.equals("Century Club")) {
                    time = 6000000;
                    finalTime[0] = time;
                    timer.setText("01:40:00");
                } else if (namer.equals("{Clark Decagon}")) {
                    time = 600000;
                    finalTime[0] = time;
                    timer.setText("00:10:00");
                }else if (namer.equals("21st Century")) {
                    // Option buttons share a RadioGroup so only one can be checked at a time.
                    RadioGroup checkGroup = new RadioGroup(this);
                    timer.setText("(Choose an option above)");

                    twentyone.setTextColor(Color.WHITE);
                    twentyone.setButtonTintList(radioCol);
                    twentyone.setText("21 Gun Salute Timer");
                    // Clicking this option before Start sets both time and the holder, so the next
                    // countdown runs for one hour.
                    twentyone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            time = 3600000;
                            finalTime[0] = time;
                            timer.setText("01:00:00");
                        }
                    });

                    century.setButtonTintList(radioCol);
                    century.setText("Century Club Timer");
                    century.setTextColor(Color.WHITE);
                    century.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            time = 6000000;
                            finalTime[0] = time;
                            timer.setText("01:40:00");
                        }
                    });

                    checkGroup.addView(twentyone);
                    checkGroup.addView(century);
                    checkGroup.setPadding(0,30,0,30);
                    newLay.addView(checkGroup);
                } else if (namer.equals("21st Century Wizard") || namer.equals("21st Millennium")) {
                    // Same as the branch above, with a third option for a 12-hour timer.
                    RadioGroup checkGroup = new RadioGroup(this);
                    twentyone.setTextColor(Color.WHITE);
                    twentyone.setButtonTintList(radioCol);
                    twentyone.setText("21 Gun Salute Timer");
                    twentyone.setFocusable(true);
                    timer.setText("(Choose an option above)");
                    twentyone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            time = 3600000;
                            finalTime[0] = time;
                            timer.setText("01:00:00");
                        }
                    });
                    century.setText("Century Club Timer");
                    century.setTextColor(Color.WHITE);
                    century.setButtonTintList(radioCol);
                    century.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            time = 6000000;
                            finalTime[0] = time;
                            timer.setText("01:40:00");
                        }
                    });

                    wizard.setText("Wizard Timer");
                    wizard.setTextColor(Color.WHITE);
                    wizard.setButtonTintList(radioCol);
                    wizard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            time = 43200000;
                            finalTime[0] = time;
                            timer.setText("12:00:00");
                        }
                    });

                    // The wizard option is listed first, above the other two.
                    checkGroup.addView(wizard);
                    checkGroup.addView(twentyone);
                    checkGroup.addView(century);
                    checkGroup.setPadding(0,100,0,0);
                    newLay.addView(checkGroup);
                } else {
                    // Any other card name falls back to 12 hours (43200000 ms).
                    time = 43200000;
                    finalTime[0] = time;
                    timer.setText("12:00:00");
                }

                // Panel order: options (if any), then the time text, Start and Reset.
                newLay.addView(timer);

                start.setPadding(0,30,0,30);
                newLay.addView(start);

                reset.setPadding(0,30,0,30);
                newLay.addView(reset);
                // setPadding replaces all four sides, so this drops the 10-pixel side padding set
                // when the layout was created and keeps only the top gap.
                newLay.setPadding(0,100,0,0);

                timer.setGravity(Gravity.CENTER);
                timer.setTextColor(Color.WHITE);
                // A local one-element array so the anonymous listeners can change it. 0 means
                // idle; onTick sets it to 1, so a later Start tap shows a toast instead of
                // starting a second countdown.
                int[] countDown = {0}; //1 while the timer is running
                start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (countDown[0] == 0) {

                            // Ticks every 1000 ms, starting from finalTime[0] as read at the
                            // moment of the tap. On the "21st" cards it is 0 if no option has been
                            // picked yet.
                            CountDownTimer cd = (new CountDownTimer(finalTime[0], 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Splits the remaining milliseconds into hours, minutes within
                                    // the hour and seconds within the minute. For example, 3599000
                                    // ms gives 0 hours, 59 minutes and 3599 − 3540 = 59 seconds,
                                    // shown as "00:59:59".
                                    timer.setText("" + String.format("%02d:%02d:%02d",
                                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    countDown[0]= 1;
                                }

                                @Override
                                public void onFinish() {
                                    // Clears the busy flag so Start works again, then posts the
                                    // notification.
                                    timer.setText("Time is up!");
                                    countDown[0] = 0;
                                    createNotificationChannels();
                                    //when it stops, it should send a notification

                                }
                            }).start();

                            // Once a countdown exists, the option listeners are replaced. Picking
                            // an option now also cancels the running countdown cd and shows the
                            // new full length. These replacements write only finalTime[0], not
                            // time.
                            twentyone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finalTime[0] = 3600000;
                                    timer.setText("01:00:00");
                                    cd.cancel();
                                    // Replaces the text just set with the same value computed from
                                    // finalTime[0]; 3600000 gives "01:00:00".
                                    timer.setText("" + String.format("%02d:%02d:%02d",
                                            TimeUnit.MILLISECONDS.toHours(finalTime[0]),
                                            TimeUnit.MILLISECONDS.toMinutes(finalTime[0]) -
                                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(finalTime[0])), TimeUnit.MILLISECONDS.toSeconds(finalTime[0]) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime[0]))));
                                    countDown[0]= 0;
                                }
                            });

                            century.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finalTime[0] = 6000000;
                                    timer.setText("01:40:00");
                                    cd.cancel();
                                    timer.setText("" + String.format("%02d:%02d:%02d",
                                            TimeUnit.MILLISECONDS.toHours(finalTime[0]),
                                            TimeUnit.MILLISECONDS.toMinutes(finalTime[0]) -
                                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(finalTime[0])), TimeUnit.MILLISECONDS.toSeconds(finalTime[0]) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime[0]))));
                                    countDown[0]= 0;
                                }
                            });

                            wizard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finalTime[0] = 43200000;
                                    timer.setText("12:00:00");
                                    cd.cancel();
                                    timer.setText("" + String.format("%02d:%02d:%02d",
                                            TimeUnit.MILLISECONDS.toHours(finalTime[0]),
                                            TimeUnit.MILLISECONDS.toMinutes(finalTime[0]) -
                                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(finalTime[0])), TimeUnit.MILLISECONDS.toSeconds(finalTime[0]) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime[0]))));
                                    countDown[0]= 0;
                                }
                            });

                            // Reset gets a listener only after the first Start, because it needs
                            // cd; before that, tapping it does nothing. It cancels the countdown
                            // and shows the full current length again.
                            reset.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cd.cancel();
                                    timer.setText("" + String.format("%02d:%02d:%02d",
                                            TimeUnit.MILLISECONDS.toHours(finalTime[0]),
                                            TimeUnit.MILLISECONDS.toMinutes(finalTime[0]) -
                                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(finalTime[0])), TimeUnit.MILLISECONDS.toSeconds(finalTime[0]) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime[0]))));
                                    countDown[0]= 0;
                                }
                            });
                        } else {
                            // Shown while countDown[0] is 1, meaning a countdown is already
                            // running.
                            Toast.makeText(BarFinal.this, "Click Reset to Restart the Timer", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                 // addView appends, so a panel that is reopened lands at the end of the container,
                 // below any header buttons added after it.
                 timerExpand.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(!show[0]) {
                             liner.addView(newLay);
                             show[0] = true;
                         } else {
                             liner.removeView(newLay);
                             show[0] = false;
                         }
                     }
                 });

            }
            // count is a field, so the tally survives closing and reopening this panel for as long
            // as the activity lives.
            if (widgets[1]) { //same logic here

                LinearLayout newLay = new LinearLayout(this);
                newLay.setOrientation(LinearLayout.VERTICAL);
                Button counterExpand = new Button(this);
                counterExpand.setText(R.string.counter);
                counterExpand.setTextColor(Color.WHITE);
                counterExpand.setBackgroundColor(getResources().getColor(R.color.c10));
                liner.addView(counterExpand);

                TextView counter = new TextView(BarFinal.this);
                Button max = new Button (BarFinal.this);
                Button min = new Button (BarFinal.this);
                max.setText("ADD");
                min.setText("MINUS");

                max.setTextColor(getResources().getColor(R.color.c10));
                min.setTextColor(getResources().getColor(R.color.c10));
                max.setTextColor(Color.WHITE);
                max.setBackgroundColor(getResources().getColor(R.color.c10));
                min.setTextColor(Color.WHITE);
                min.setBackgroundColor(getResources().getColor(R.color.c18));
                counter.setTextColor(Color.WHITE);

                counter.setText("You have had " + count + " drinks so far");
                counter.setTextSize(30);

                newLay.addView(counter);
                newLay.addView(max);
                newLay.addView(min);
                newLay.setPadding(0,100,0,0);

                max.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No upper bound; the tally only grows here.
                        count++;
                        counter.setText("You have had " + count + " drinks so far.");
                        counter.setTextColor(Color.WHITE);
                    }
                });

                min.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // At zero the tally stays at 0 and a toast explains why, so count never
                        // goes negative.
                        if (count == 0) {
                            Toast.makeText(BarFinal.this, "It cannot be negative", Toast.LENGTH_LONG).show();
                            counter.setText("You have had 0 drinks");
                            counter.setTextColor(Color.WHITE);
                        } else {
                            count--;
                            counter.setText("You have had " + count + " drinks so far.");
                            counter.setTextColor(Color.WHITE);
                        }
                    }
                });
                counterExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!show[1]) {
                            liner.addView(newLay);
                            show[1] = true;
                        } else {
                            liner.removeView(newLay);
                            show[1] = false;
                        }
                    }
                });
            }

            // Drink amount panel: the spinner row and the cans/tall boys toggle together pick a
            // number from one of two fixed tables.
            if (widgets[2] ) {
                Button tallExpand = new Button(this);
                tallExpand.setText(R.string.checker);
                tallExpand.setBackgroundColor(getResources().getColor(R.color.c11));
                tallExpand.setTextColor(Color.WHITE);
                LinearLayout newLay = new LinearLayout(this);
                newLay.setOrientation(LinearLayout.VERTICAL);
                liner.addView(tallExpand);

                // The spinner rows come from R.array.wizard. Both amount tables have seven entries
                // indexed by the selected position, so that array must not have more than seven
                // items.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                        this, R.array.wizard, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);

                spinner.setAdapter(adapter);
                spinner.setBackgroundColor(Color.WHITE);
                drink.setTextColor(Color.WHITE);

                drink.setText("Choose from the dropdown below and click on the button for cans or tall boys to see how much you have to drink");
                size.setText("Click here to choose cans or tall boys and click on the dropdown above for your height");

                size.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked means cans. For example, position 2 gives 14 cans, or 11 tall
                        // boys when unchecked.
                        if (size.isChecked()) {
                            size.setText("Cans");
                            size.setTextColor(Color.BLACK);
                            size.setBackgroundColor(getResources().getColor(R.color.c17));
                            drink.setGravity(Gravity.CENTER);
                            int amount;
                            // Index 0 and 1 share a value, as do 3 and 4, so neighbouring rows can
                            // give the same amount.
                            amount = new int[] {13,13,14,15,15,16,17}[spinner.getSelectedItemPosition()];
                            drink.setText("You need to drink \n" + amount + " Cans");
                            drink.setTextSize(30);

                        } else {
                            size.setText("Tall Boys");
                            size.setBackgroundColor(getResources().getColor(R.color.c11));
                            size.setTextColor(Color.WHITE);
                            drink.setTextSize(30);

                            drink.setGravity(Gravity.CENTER);
                            int amount;
                            amount = new int[] {10,10,11,11,12,12,13}[spinner.getSelectedItemPosition()];
                            drink.setText("You need to drink \n" + amount + " Tall Boys");
                        }
                    }
                });

                // Recomputes the amount whenever the height changes, using the same two tables as
                // the toggle, so the text always reflects both choices.
                spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                        if (size.isChecked()) {
                            size.setText("Cans");
                            size.setTextColor(Color.BLACK);
                            drink.setTextSize(30);

                            size.setBackgroundColor(Color.WHITE);
                            drink.setGravity(Gravity.CENTER);
                            int amount;
                            amount = new int[] {13,13,14,15,15,16,17}[adapterView.getSelectedItemPosition()];
                            drink.setText("You need to drink \n" + amount + " cans");
                        } else {
                            size.setText("Tall Boys");
                            size.setBackgroundColor(getResources().getColor(R.color.c11));
                            size.setTextColor(Color.WHITE);
                            drink.setTextSize(30);

                            drink.setGravity(Gravity.CENTER);
                            int amount;
                            amount = new int[] {10,10,11,11,12,12,13}[adapterView.getSelectedItemPosition()];
                            drink.setText("You need to drink \n" + amount + " Tall Boys");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        // Replaces the result text when the spinner reports that no row is
                        // selected.
                        drink.setText("Select a height first!");
                    }
                });

                // Explains both controls; it sits last in the panel, under the toggle.
                TextView getHint = new TextView(this);
                String hint = "Click on the bottom button to choose between Tall Boys and Cans, and click on the dropdown to put your approximate height";
                getHint.setText(hint);
                getHint.setTextColor(Color.WHITE);
                getHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                getHint.setPadding(30,0,30,0);

                newLay.addView(drink);
                newLay.addView(spinner);
                newLay.addView(size);
                newLay.addView(getHint);
                newLay.setPadding(0,100,0,0);


                tallExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!show[2]) {
                            liner.addView(newLay);
                            show[2] = true;
                        } else {
                            liner.removeView(newLay);
                            show[2] = false;
                        }
                    }
                });
            }

            // Checklist panel: one checkbox per string in R.array.type, with its own tint list.
            if (widgets[3]) {
                Button gunsExpand = new Button(this);
                gunsExpand.setText(R.string.guns);

                LinearLayout newLay = new LinearLayout(this);
                newLay.setOrientation(LinearLayout.VERTICAL);

                gunsExpand.setBackgroundColor(getResources().getColor(R.color.c12));
                gunsExpand.setTextColor(Color.WHITE);
                liner.addView(gunsExpand);

                TextView intro = new TextView(this);
                intro.setText("Drink Checklist");
                intro.setTextSize(TypedValue.COMPLEX_UNIT_DIP,30);
                intro.setTextColor(Color.WHITE);
                intro.setGravity(Gravity.CENTER);

                newLay.addView(intro);

                String[] checks = this.getResources().getStringArray(R.array.type);
                int masterCheck; //counter

                // ColorStateList picks the first matching row, so the empty second row catches
                // every unchecked box; checked must stay first or all boxes would get the fallback
                // colour.
                int[][] states = new int[][] {
                        new int[] { android.R.attr.state_checked }, // checked
                        new int[] { } // unchecked
                };
                int[] colors = new int[] {
                        Color.WHITE,
                        Color.RED
                };
                newLay.setPadding(0,100,0,0);

                // Checked states live only in the CheckBox views; nothing here reads or saves
                // them.
                for (masterCheck = 0; masterCheck < checks.length; masterCheck++) {
                    CheckBox box = new CheckBox(this); //adding in checkbox
                    // Ids run from 1 to checks.length.
                    box.setId(masterCheck+1);
                    box.setText(checks[masterCheck]);
                    newLay.addView(box);
                    box.setTextColor(Color.WHITE);
                    CompoundButtonCompat.setButtonTintList(box, new ColorStateList(states, colors));


                }

                gunsExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!show[3]) {
                            liner.addView(newLay);
                            show[3] = true;
                        } else {
                            liner.removeView(newLay);
                            show[3] = false;
                        }
                    }
                });
            }

        } Toolbar toolbar = findViewById(R.id.toolbar);

        // These types, like "Rules" below, get no panels, only a fixed background colour.
        if (type.equals("Extracurricular")) {//each case has a different color
            ScrollView scrollback = findViewById(R.id.background); //sets whole background color
            scrollback.setBackgroundColor(this.getResources().getColor(R.color.c4));
        }

        if (type.equals("Essential")) {//each case has a different color
            ScrollView scrollback = findViewById(R.id.background); //sets whole background color
            scrollback.setBackgroundColor(this.getResources().getColor(R.color.c3));
        }
        if (type.equals("Rules")){ //each case has a different color
            ScrollView scrollback = findViewById(R.id.background); //sets whole background color
            scrollback.setBackgroundColor(this.getResources().getColor(R.color.c8));
        }

        // The question appears only for these seven types and only when the Radio flag is true;
        // "Shenanigan" and "Rules" never show it.
        if ((type.equals("coned") || type.equals("Computing") || type.equals("Nursing") || type.equals("pols") || type.equals("eng") || type.equals(("Extracurricular")) || type.equals("Essential")) && radios ) {

            TextView response = new TextView(this);
            RadioGroup radioGroup = new RadioGroup(this);
            TextView title = new TextView(this);

            response.setTextColor(Color.WHITE);

            /* below are functions to initialize the radio buttons from the intent placed here*/

            Bundle extras = getIntent().getExtras();
            // Expects a bundle under "RadioArray" whose "radios" entry is a String[][]; each row
            // is [label, answer].
            Bundle radioArray = extras.getBundle("RadioArray");
            String[][] radio = (String[][]) radioArray.getSerializable("radios");

            title.setText(getIntent().getStringExtra("Title"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20); //this and first line of this section sets the title
            title.setTextColor(Color.WHITE);

            // One button per row, with ids 1 to radio.length.
            for (int x = 0; x < radio.length;x++) {
                RadioButton button = new RadioButton(this); //adds in buttons
                button.setId(x+1);
                button.setButtonTintList(radioCol);
                button.setText(radio[x][0]);
                button.setTextColor(Color.WHITE);
                radioGroup.addView(button);

                // A copy the listener can capture, since the loop variable x changes and Java only
                // lets anonymous classes capture effectively final locals.
                final int row = x;

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        response.setText(radio[row][1]);

                    }
                });
            }
            // Title, then the answer text, then the buttons; the answer stays empty until a button
            // is clicked.
            liner.addView(title);
            liner.addView(response); //sets response to either be null, or set the center of the screen when a radio button is chosen
            liner.addView(radioGroup);

        }


    }

    /**
     * Builds the notification; on API 26 or later it creates the high-importance channel with
     * namer in its description and posts under id 1, so each new post replaces the earlier one. On
     * older versions the method shows nothing.
     */
    private void createNotificationChannels() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_1_ID)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle("Notification from Queen's To Go");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                CharSequence name = "channel 1";
                String Desc = namer + "has finished!";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Creating a channel whose id already exists does not make a duplicate, so calling
                // this on every timer finish is allowed.
                NotificationChannel channel = new NotificationChannel(CHANNEL_1_ID, name, importance);
                channel.setDescription(Desc);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
                notificationManager.notify(1, builder.build());
                System.out.println("it works?");
        }


    }
    /* below is for making the back button to be the "up" */
    @Override
    public Intent getSupportParentActivityIntent() {
        // Both up-navigation hooks share one helper, so the support path and the framework path
        // lead to the same screen.
        return getParentActivityImplment();
    }
    @Override
    public Intent getParentActivityIntent(){
        return getParentActivityImplment();

    }
    /**
     * Needs a "goto" string in the extras, since parent.equals is called on it.
     * "ShenanigansContent", "RulesContent" and "ExtraContent" map to their screens; any other
     * value goes to EssentialsContent.
     */
    private Intent getParentActivityImplment(){
        Intent upIntent;
        Intent getIT  = getIntent();
        Bundle ex = getIT.getExtras();
        //retrieves bundle from previous card
        String parent = ex.getString("goto"); //retrieves

        if (parent.equals("ShenanigansContent")){ //these are all cases for whatever is into be the id of the previous card we are heading back to
            upIntent= new Intent(this,ShenanigansContent.class);
            // CLEAR_TOP together with SINGLE_TOP reuses a parent already in the task and clears
            // the activities above it, instead of stacking a new copy.
            upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP); //sets up intent as the parent wanted
        }
        else if (parent.equals("RulesContent")){
            upIntent= new Intent(this,RulesContent.class);
            upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        else if (parent.equals("ExtraContent")){
            upIntent= new Intent(this,ExtraContent.class);
            upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        else {
            upIntent= new Intent(this,EssentialsContent.class);
            upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }


        return upIntent;

    }


}
