package com.CALLAREN.queenstogo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * The timetable import page: the university portal in a WebView. Once the user has signed in and
 * the software centre page has loaded, DownloadViewClient starts fetching the timetable.
 */
public class WeeklyScheduleFileDownloader extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DownloadViewClient(this));
        webView.loadUrl("https://my.queensu.ca/software-centre");
    }
}
