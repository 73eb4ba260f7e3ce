/*
 * Backs a RecyclerView of YouTube videos, binding each Content's title, channel name and thumbnail
 * into a card. The listItemType passed in picks the card layout when holders are created. The list
 * is held by reference, so it is the caller's own list that is displayed. A tap on a card is
 * handled by its VideoInfoHolder, which logs an analytics event tagged with videoCategory and
 * opens VideoPlayerActivity for the tapped video.
 */
package com.jaldevik.indianyoutubers.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldevik.indianyoutubers.R;
import com.jaldevik.indianyoutubers.VideoPlayerActivity;
import com.jaldevik.indianyoutubers.model.Content;
import com.jaldevik.indianyoutubers.util.Analytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoItemRecyclerAdapter extends RecyclerView.Adapter<SmallVideoItemRecyclerAdapter.VideoInfoHolder> implements View.OnClickListener {

    Activity ctx;
    private static String KEY = "Add your authentication key for google";
    String listItemType = "large";

    private List<Content> contentList = new ArrayList<>();
    String videoCategory = "";

    public SmallVideoItemRecyclerAdapter( Activity context, List<Content> contentList, String videoCategory, String listItemType) {
        this.ctx = context;
        this.contentList = contentList;
        this.listItemType = listItemType;
        this.videoCategory = videoCategory;
    }

    @Override
    public void onClick (View view){

    }

    public SmallVideoItemRecyclerAdapter.VideoInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoInfoHolder lvideoInfoHolder ;
        // Only the exact string "large" selects list_item; any other value, including null, falls
        // through to list_item_small.
        if ("large".equals(listItemType)) {
            View card_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            // This listener is replaced when the holder constructor registers itself on the same
            // view, so taps reach the holder's onClick.
            card_view.setOnClickListener(this);

            // Return a new holder instance
            lvideoInfoHolder = new VideoInfoHolder (card_view);
        }else {
            View card_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_small, parent, false);
            card_view.setOnClickListener(this);

            // Return a new holder instance
            lvideoInfoHolder = new VideoInfoHolder(card_view);
        }
        return lvideoInfoHolder;

    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(VideoInfoHolder holder, final int position) {
        // - get data from your itemsData at this position
        // - replace the contents of the view with that itemsData
        Content currentContent = contentList.get(position);
        holder.videosTitleTextView.setText( currentContent.getTitle());
        holder.videoschannelTitleTextView.setText(currentContent.getChannel());
        // The thumbnail address is built by placing the video id between a fixed prefix and the
        // hqdefault.jpg suffix, so each card requests the thumbnail for its own id; Picasso loads
        // it asynchronously into the recycled ImageView.
        Picasso.with(ctx).load("https://img.youtube.com/vi/"+currentContent.getVideo_id()+"/hqdefault.jpg").into(holder.youtubeImageView);


    }


    // inner class to hold a reference to each item of RecyclerView
    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        protected TextView videosTitleTextView;
        protected TextView videoschannelTitleTextView;

        protected RelativeLayout relativeLayoutOverYouTubeThumbnailView;
        ImageView youtubeImageView;

        public VideoInfoHolder(View itemLayoutView) {
            super(itemLayoutView);
            videosTitleTextView = itemLayoutView.findViewById(R.id.videosTitle_tv);
            videoschannelTitleTextView = itemLayoutView.findViewById(R.id.videoschannelTitle_tv);
            relativeLayoutOverYouTubeThumbnailView = itemLayoutView.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
            youtubeImageView = itemLayoutView.findViewById(R.id.youtube_imageview);
            itemLayoutView.setOnClickListener(this);
        }


        @Override
        public void onClick (View view) {
            // The event's item name becomes category- followed by the category, e.g.
            // category-comedy, with an empty content type.
            Analytics.addAppEvent(ctx, "category-"+videoCategory , "" );
            // getLayoutPosition maps the tapped view back to its current row, so the Content is
            // read from the shared list as it is at click time.
            Content clickedContent = contentList.get (getLayoutPosition ());
            Intent s = new Intent(ctx, VideoPlayerActivity.class);
            s.putExtra("videoId", clickedContent.getVideo_id());
            s.putExtra("channelId", clickedContent.getChannel_id() );
            s.putExtra("channeName", clickedContent.getChannel() );
            // Extras use the keys videoId, channelId and channeName exactly as spelled, and the
            // result comes back to the hosting activity under request code 111.
            ctx.startActivityForResult(s, 111);
        }

    }


    // Return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return contentList.size();
    }
}
