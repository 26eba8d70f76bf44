package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Stand-in for Firebase Analytics (the registry here serves no firebase-analytics, and its
 * measurement service needs Google Play services): one instance for the app that keeps the events
 * logged and the screen set, in the order they came, and writes them to the log.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();
    private String currentScreen;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Takes any name; the real one drops invalid names, such as those over 40 characters.
        String event = name + (params == null ? "" : " " + params);
        synchronized (events) {
            events.add(event);
        }
        Timber.d("Analytics event %s", event);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
        Timber.d("Analytics screen %s", currentScreen);
    }
}
