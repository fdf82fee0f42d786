/*
 * Waits for the WebView to finish loading exactly the software-centre page, then shows two long
 * toasts and starts a RetrieveCalendarTask with the owning WeeklyScheduleFileDownloader and that
 * page's URL.
 */
package com.CALLAREN.queenstogo;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;

public class DownloadViewClient extends WebViewClient {

    public WeeklyScheduleFileDownloader activity;

    public DownloadViewClient(WeeklyScheduleFileDownloader activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This is an exact string match, so a trailing slash or a query string does not trigger
        // the download.
        if(url.equals("https://my.queensu.ca/software-centre")){
            Toast.makeText(activity, R.string.preapring_files_please_wait, Toast.LENGTH_LONG).show();
            Toast.makeText(activity, R.string.almost_done, Toast.LENGTH_LONG).show();
            try {
                new RetrieveCalendarTask(activity).execute(new URL(url));
            } catch (MalformedURLException mfe) {
                mfe.printStackTrace();
            }
        }
    }
}
