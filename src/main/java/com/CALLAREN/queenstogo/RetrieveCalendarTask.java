/*
 * Downloads one or more web pages in the background and joins their text, then finds a timetable
 * calendar link ending in ".ics" and hands it to RetrieveCalendarFileTask with the same
 * WeeklyScheduleFileDownloader. Each request sends whatever cookies the WebView cookie store holds
 * for that URL, so it carries the same cookies a WebView would send.
 */
package com.CALLAREN.queenstogo;

import android.os.AsyncTask;
import android.os.StrictMode;
import android.webkit.CookieManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

class RetrieveCalendarTask extends AsyncTask<URL, Integer, String> {
    private WeeklyScheduleFileDownloader activity;

    public RetrieveCalendarTask(WeeklyScheduleFileDownloader t){
        activity = t;

        // Allows all operations, network access included, on the thread that builds the task,
        // which matters when htmlFetch is called directly on that thread rather than through
        // doInBackground.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    protected String doInBackground(URL... urls) {
        return htmlFetch(urls);
    }

    /**
     * Static so it can run without a task; it reads each URL in order and appends every line plus
     * a newline, skipping any URL that throws IOException, so if every fetch fails it returns an
     * empty string.
     */
    public static String htmlFetch(URL... urls) {
        StringBuffer page = new StringBuffer("");
        // Set before any connection opens so every connection uses the system proxy settings.
        System.setProperty("java.net.useSystemProxies", "true");
        for (int i = 0; i < urls.length; i++) {
            try {
                URL url = urls[i];
                URLConnection con = url.openConnection();
                String cookie = CookieManager.getInstance().getCookie(con.getURL().toString());
                if (cookie != null) {
                    con.setRequestProperty("Cookie", cookie);
                }
                con.connect();
                // The reader is closed even when reading fails midway; lines already appended from
                // that page stay in the result.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                    String line;
                    while((line = reader.readLine()) != null) {
                        page.append(line + "\n");
                    }
                }
            } catch (IOException e) {
                continue;
            }
        }
        return page.toString();
    }

    @Override
    protected void onPostExecute(String html) {
        // Expects the timetable link to come before ".ics"; +4 keeps the extension, e.g. ".ics" at
        // 100 gives end 104. A page without both, such as an empty one from a failed fetch,
        // fetches nothing.
        int startIndex = html.indexOf("https://mytimetable.queensu.ca/timetable");
        int endIndex = html.indexOf(".ics", startIndex)+4;
        if (startIndex < 0 || endIndex < 4) {
            return;
        }
        String timetableUrl = html.substring(startIndex, endIndex);

        try {
            // The same activity reference goes on to the file task.
            new RetrieveCalendarFileTask(activity).execute(new URL(timetableUrl));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
