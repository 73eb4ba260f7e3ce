/*
 * Sends SELECT_CONTENT events to Firebase Analytics through static helpers; each call fetches the
 * FirebaseAnalytics instance for the given context and logs a fresh Bundle whose item id is always
 * "1".
 */
package com.jaldevik.indianyoutubers.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    private FirebaseAnalytics mFirebaseAnalytics;

    public static void addAppStartEvent(Context ctx){

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "App Launch");
         bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Main screen list");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }

    /**
     * appScreen is logged as the item name and appEvent as the content type; the launch event
     * above fills the same two fields with fixed text.
     */
    public static void addAppEvent(Context ctx, String appScreen, String appEvent){

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, appScreen);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, appEvent);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }

}
