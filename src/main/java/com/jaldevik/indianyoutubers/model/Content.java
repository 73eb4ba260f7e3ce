/*
 * Holds the four strings of one video entry. They are set only by the constructor and exposed only
 * through getters, so a Content never changes.
 */
package com.jaldevik.indianyoutubers.model;

/** One video of the list: its title, its channel and their YouTube ids. */
public class Content {

    private String title;
    private String channel;
    /**
     * These names match the JSON keys video_id and channel_id that MainActivity reads.
     */
    private String video_id;
    private String channel_id;

    public Content(String title, String channel, String video_id, String channel_id) {
        this.title = title;
        this.channel = channel;
        this.video_id = video_id;
        this.channel_id = channel_id;
    }

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getChannel_id() {
        return channel_id;
    }
}
