/*
 * Feeds a list view with one row per Content, showing only its title. The constructor copies the
 * given list into its own ArrayList, so later changes to the caller's list do not appear here.
 * getView then inflates the list_row layout only when no recycled row is passed in, and writes the
 * title of the item at that position.
 */
package com.jaldevik.indianyoutubers.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldevik.indianyoutubers.R;
import com.jaldevik.indianyoutubers.model.Content;

import java.util.ArrayList;
import java.util.List;

public class LargVideoItemRecyclerAdapter extends BaseAdapter {
    public List<Content> mContentListSearch;
    private Activity activity;
    private LayoutInflater inflater;

    public LargVideoItemRecyclerAdapter(Activity activity, List<Content> contentList) {
        this.activity = activity;
        this.mContentListSearch = new ArrayList<>(contentList);
    }

    public int getCount() {
        return this.mContentListSearch.size();
    }

    public Object getItem(int location) {
        return this.mContentListSearch.get(location);
    }

    /**
     * Ids are plain positions, so an id names a slot, not a particular Content.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched from the activity on first use rather than in the constructor.
        if (this.inflater == null) {
            this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.list_row, null);
        }
        TextView title = convertView.findViewById(R.id.title);
        TextView edu = convertView.findViewById(R.id.section_textview);
        TextView dept = convertView.findViewById(R.id.deparment_textview);
        Content m = this.mContentListSearch.get(position);
        title.setText(m.getTitle());
        return convertView;
    }
}
