package com.CALLAREN.queenstogo;

import android.content.Intent;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches the timetable's iCalendar file and turns it into calendar_sample_input, the schedule file
 * that WeeklyScheduleActivityC reads: one line per course, fields joined by '#': full name,
 * location, latitude, longitude, subject, number, then five fields per weekly meeting: day (1 is
 * Monday; each day of a weekly rule's BYDAY, else DTSTART's day), begin HHMM, end HHMM, event name,
 * last day yyyyMMdd.
 */
class RetrieveCalendarFileTask extends AsyncTask<URL, Integer, ArrayList<String>> {
    private WeeklyScheduleFileDownloader activity;

    public RetrieveCalendarFileTask(WeeklyScheduleFileDownloader t) {
        activity = t;
    }

    @Override
    protected ArrayList<String> doInBackground(URL... urls) {
        return scheduleLines(RetrieveCalendarTask.htmlFetch(urls));
    }

    /**
     * Text without a class event changes nothing and touches no activity.
     */
    @Override
    protected void onPostExecute(ArrayList<String> lines) {
        if (lines.isEmpty()) {
            return;
        }
        try (PrintWriter out = new PrintWriter(new File(activity.getFilesDir(), "calendar_sample_input"))) {
            for (String line : lines) {
                out.println(line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        activity.startActivity(new Intent(activity, WeeklyScheduleActivityC.class));
        activity.finish();
    }

    /**
     * One line per course, in the order the courses first appear. An event whose summary is not
     * "SUBJECT NUMBER ..." or that has no start or end time is not a class and is skipped.
     */
    static ArrayList<String> scheduleLines(String ics) {
        // A line break followed by a space or a tab continues the line before it.
        String[] icsLines = ics.replaceAll("\r?\n[ \t]", "").split("\r?\n");
        Map<String, StringBuilder> courses = new LinkedHashMap<>();
        Map<String, ArrayList<String>> meetings = new HashMap<>();
        Map<String, String> event = null;

        for (String icsLine : icsLines) {
            if (icsLine.equals("BEGIN:VEVENT")) {
                event = new HashMap<>();
            } else if (icsLine.equals("END:VEVENT") && event != null) {
                String[] summary = field(event, "SUMMARY", "").trim().split("\\s+", 3);
                String start = event.get("DTSTART");
                String end = event.get("DTEND");
                if (summary.length >= 2 && start != null && start.length() >= 13
                        && end != null && end.length() >= 13) {
                    String course = summary[0] + " " + summary[1];
                    if (!courses.containsKey(course)) {
                        String location = field(event, "LOCATION", "").trim().replaceAll(" +", " ");
                        String[] geo = field(event, "GEO", "0;0").split(";");
                        courses.put(course, new StringBuilder(field(event, "DESCRIPTION", course))
                                .append('#').append(location.isEmpty() ? "TBA" : location)
                                .append('#').append(geo[0]).append('#').append(geo[1])
                                .append('#').append(summary[0]).append('#').append(summary[1]));
                        meetings.put(course, new ArrayList<String>());
                    }
                    String rule = field(event, "RRULE", "");
                    String lastDay = rule.contains("UNTIL=")
                            ? rule.substring(rule.indexOf("UNTIL=") + 6, rule.indexOf("UNTIL=") + 14)
                            : start.substring(0, 8);
                    // A weekly rule's BYDAY=MO,WE,FR meets on each day listed; otherwise on DTSTART's day.
                    String[] days = rule.contains("FREQ=WEEKLY") && rule.contains("BYDAY=")
                            ? rule.replaceAll(".*BYDAY=([A-Z,]+).*", "$1").split(",") : new String[]{null};
                    for (String day : days) {
                        String meeting = (day == null ? dayOfWeek(start) : "MOTUWETHFRSASU".indexOf(day) / 2 + 1)
                                + "#" + start.substring(9, 13) + "#" + end.substring(9, 13);
                        if (!meetings.get(course).contains(meeting)) {
                            meetings.get(course).add(meeting);
                            courses.get(course).append('#').append(meeting)
                                    .append('#').append(summary.length > 2 ? summary[2] : "")
                                    .append('#').append(lastDay);
                        }
                    }
                }
                event = null;
            } else if (event != null && icsLine.indexOf(':') > 0) {
                // NAME;PARAM=...:value, with the parameters (such as TZID) dropped.
                String name = icsLine.substring(0, icsLine.indexOf(':')).split(";")[0];
                event.put(name, icsLine.substring(icsLine.indexOf(':') + 1)
                        .replace("\\n", " ").replace("\\,", ",").replace("\\;", ";"));
            }
        }

        ArrayList<String> lines = new ArrayList<>();
        for (StringBuilder line : courses.values()) {
            lines.add(line.toString());
        }
        return lines;
    }

    private static String field(Map<String, String> event, String name, String otherwise) {
        return event.containsKey(name) ? event.get(name) : otherwise;
    }

    /**
     * The day of the week of a yyyyMMdd... date, Monday 1 to Sunday 7.
     */
    private static int dayOfWeek(String date) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1,
                Integer.parseInt(date.substring(6, 8)));
        // Calendar counts from Sunday = 1, so Sunday becomes 7 and Monday 1.
        return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }
}
