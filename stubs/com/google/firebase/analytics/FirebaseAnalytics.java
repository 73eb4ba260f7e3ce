/*
 * Logs each event as one sorted log line, whereas Firebase uploads events and returns one shared
 * instance.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

/**
 * Stand-in for Firebase's analytics client, which no reachable registry serves: instead of
 * sending an event to Google's server, it writes it with all its parameters to the Android log
 * under the tag FirebaseAnalytics.
 */
public final class FirebaseAnalytics {

    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
    }

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder event = new StringBuilder(name);
        for (String key : new TreeSet<>(params.keySet())) {
            event.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i("FirebaseAnalytics", event.toString());
    }
}
