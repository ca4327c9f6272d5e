/*
 * Stand-in for Google Analytics v4's Tracker (play-services-analytics-impl is not served). It keeps the
 * current screen name, adds it to each hit as the real tracker does, and logs the hit to logcat (tag
 * "Analytics"); it records nothing remotely and collects no advertising id.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private String screenName;

    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        if (screenName != null) {
            sent.put("&cd", screenName);
        }
        Log.d("Analytics", sent.toString());
    }
}
