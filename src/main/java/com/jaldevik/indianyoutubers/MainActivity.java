/*
 * Loads the bundled video list from a raw JSON resource into Content objects, then shows that one
 * list twice on a single screen. The top half is a RecyclerView of cards and the bottom half is a
 * ListView of titles. The analytics start event is logged before the resource is read, so it is
 * sent even if loading then fails.
 */
package com.jaldevik.indianyoutubers;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jaldevik.indianyoutubers.adapter.LargVideoItemRecyclerAdapter;
import com.jaldevik.indianyoutubers.adapter.SmallVideoItemRecyclerAdapter;
import com.jaldevik.indianyoutubers.model.Content;
import com.jaldevik.indianyoutubers.util.Analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Launcher screen: the bundled videos (res/raw/videos.json) as cards above and as titles below.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.addAppStartEvent(this);

        List<Content> contentList = new ArrayList<>();
        String category;
        try (InputStream in = getResources().openRawResource(R.raw.videos)) {
            // The \A delimiter makes the whole stream one token; an empty resource has no token,
            // so next() throws NoSuchElementException, which the catch below does not handle.
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            category = json.getString("category");
            JSONArray videos = json.getJSONArray("videos");
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                contentList.add(new Content(video.getString("title"), video.getString("channel"),
                        video.getString("video_id"), video.getString("channel_id")));
            }
        } catch (IOException | JSONException e) {
            // A missing key or malformed JSON stops the launch here rather than showing a partial
            // list.
            throw new IllegalStateException(e);
        }

        RecyclerView cards = new RecyclerView(this);
        cards.setLayoutManager(new LinearLayoutManager(this));
        // "large" selects the list_item card layout, and any other value selects list_item_small;
        // the category is used in the event logged when a card is tapped.
        cards.setAdapter(new SmallVideoItemRecyclerAdapter(this, contentList, category, "large"));
        ListView titles = new ListView(this);
        titles.setAdapter(new LargVideoItemRecyclerAdapter(this, contentList));

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 on both children splits the vertical space equally between
        // the two lists.
        screen.addView(cards, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
        screen.addView(titles, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
        setContentView(screen);
    }
}
