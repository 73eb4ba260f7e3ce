/*
 * Builds the intent a card tap would send, starts VideoPlayerActivity with it, and checks that the
 * WebView was pointed at the embed URL for that id and that the title is the channel name.
 */
package com.jaldevik.indianyoutubers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheVideoOfTheGivenIdUnderTheChannelName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("videoId", "g6H7i8J9k0L").putExtra("channeName", "Chalo Khao");

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        // The content frame's only child is the WebView passed to setContentView.
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records the requested URL, so no network load is needed to check it.
        assertEquals("https://www.youtube.com/embed/g6H7i8J9k0L", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Chalo Khao", player.getTitle().toString());
    }
}
