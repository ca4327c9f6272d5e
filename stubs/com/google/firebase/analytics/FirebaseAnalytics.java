/*
 * Stand-in for Firebase Analytics (an analytics service, not served here): the two members MainActivity
 * calls. Events are only written to the log under the tag "Analytics"; nothing is recorded or sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("Analytics", "event " + name + " " + params);
    }
}
