/*
 * Robolectric tests that start MainActivity on the real bundled resource. They check that both
 * lists show the three bundled videos, that the thumbnail URLs reach Picasso, that taps open
 * VideoPlayerActivity with the right extras, and that the expected lines appear in the stub
 * analytics log. start() must run before any view lookup, because it fills activity, cards and
 * titles.
 */
package com.jaldevik.indianyoutubers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldevik.indianyoutubers.adapter.SmallVideoItemRecyclerAdapter;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The tall qualifier lets each half of the screen lay out at least three rows; lists create
 * children only for visible rows, so otherwise getChildAt could return null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    private MainActivity activity;
    private ViewGroup cards;
    private ViewGroup titles;

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the pending main-thread tasks lets both lists lay out their rows before the
        // tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        // The content frame's first child is the view passed to setContentView, and its children
        // keep addView order: cards first, then titles.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        cards = (ViewGroup) screen.getChildAt(0);
        titles = (ViewGroup) screen.getChildAt(1);
    }

    private static String text(ViewGroup list, int row, int id) {
        // The row is a child index, which matches the adapter position only while the list is
        // scrolled to the top.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static boolean logged(String event) {
        // The stub writes each event as one line, so an exact match checks the event name and
        // every parameter at once.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item -> item.msg.equals(event));
    }

    @Test
    public void startShowsBundledVideosAsCardsAndTitlesAndLogsAppLaunch() throws Exception {
        // Picasso.with keeps one instance: put in one that records what it loads.
        List<String> loaded = new ArrayList<>();
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // The transformer returns each request unchanged, so loading goes ahead as normal and the
        // hook only records the URI.
        singleton.set(null, new Picasso.Builder(RuntimeEnvironment.getApplication()).requestTransformer(request -> {
            loaded.add(request.uri.toString());
            return request;
        }).build());

        start();

        // Each entry is the title, channel and video id of one bundled video, in resource order.
        String[][] bundled = {{"Monsoon Ragas Live", "Sur Sangam", "a1B2c3D4e5F"},
                {"Street Food of Old Delhi", "Chalo Khao", "g6H7i8J9k0L"}, {"Coding in Hindi: Lesson 1", "Tech Guru", "m1N2o3P4q5R"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(bundled[i][0], text(cards, i, R.id.videosTitle_tv));
            assertEquals(bundled[i][1], text(cards, i, R.id.videoschannelTitle_tv));
            assertTrue(loaded.contains("https://img.youtube.com/vi/" + bundled[i][2] + "/hqdefault.jpg"));
            assertEquals(bundled[i][0], text(titles, i, R.id.title));
        }
        // The parameters appear sorted by key because the stub orders them that way.
        assertTrue(logged("select_content content_type=Main screen list item_id=1 item_name=App Launch"));
    }

    @Test
    public void tapOnCardLogsCategoryAndOpensPlayerForThatVideo() {
        start();

        cards.getChildAt(1).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 111 shows that the tap uses startActivityForResult.
        assertEquals(111, started.requestCode);
        assertEquals(VideoPlayerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("g6H7i8J9k0L", started.intent.getStringExtra("videoId"));
        assertEquals("UCchalokhao0002", started.intent.getStringExtra("channelId"));
        assertEquals("Chalo Khao", started.intent.getStringExtra("channeName"));
        // The tap event has an empty content_type, and the category is prefixed with "category-".
        assertTrue(logged("select_content content_type= item_id=1 item_name=category-music"));
    }

    // list_item's thumbnail is 160dp wide, list_item_small's 96dp (1 px a dp here).
    private int thumbnailWidth(String listItemType) {
        // Only a view holder is created and nothing is bound, so an empty list is enough.
        return new SmallVideoItemRecyclerAdapter(activity, new ArrayList<>(), "music", listItemType)
                .onCreateViewHolder(cards, 0).itemView
                .findViewById(R.id.relativeLayout_over_youtube_thumbnail).getLayoutParams().width;
    }

    @Test
    public void cardIsListItemForLargeTypeAndListItemSmallForAnyOther() {
        start();

        assertEquals(160, thumbnailWidth("large"));
        // Passing null still gives the small layout, showing that every value except "large" falls
        // back to it.
        assertEquals(96, thumbnailWidth(null));
    }
}
