/*
 * Opens YouTube's embed page for the id in the videoId extra, in a full-screen WebView titled with
 * the channel name.
 */
package com.jaldevik.indianyoutubers;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays the video whose id comes in the extra videoId, in YouTube's embedded player, under the
 * channel name that comes in channeName.
 */
public class VideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is spelt "channeName", so senders must use that exact spelling; a missing extra
        // gives a null title.
        setTitle(getIntent().getStringExtra("channeName"));
        WebView player = new WebView(this);
        player.getSettings().setJavaScriptEnabled(true);
        // If the extra is missing, string concatenation gives a URL ending in "null".
        player.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId"));
        setContentView(player);
    }
}
