package com.CALLAREN.queenstogo;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Pins what Calendar.getInstance() reads, for the screens that go by the device clock: a made-up
 * default zone moves "now" to the wanted weekday and time of day (the date may differ by whole
 * weeks). Tests put the old zone back afterwards.
 */
final class WallClock {
    static void set(int year, int month0, int day, int hour, int minute) {
        Calendar want = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        want.clear();
        want.set(year, month0, day, hour, minute);
        long week = 7L * 24 * 3600 * 1000;
        long off = ((want.getTimeInMillis() - System.currentTimeMillis()) % week + week) % week;
        if (off > week / 2) off -= week;
        // Named "UTC" because the daily screen's AnalogClock looks the name up in java.time.
        TimeZone.setDefault(new SimpleTimeZone((int) off, "UTC"));
    }
}
