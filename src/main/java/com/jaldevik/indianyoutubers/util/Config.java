package com.jaldevik.indianyoutubers.util;

/**
 * App-wide YouTube constants, read statically without creating an instance.
 */
public class Config {

    // YouTube API Developer key.
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

    // YouTube video code.
    public static final String YOUTUBE_VIDEO_CODE = "_oEA18Y8gM0";
}
