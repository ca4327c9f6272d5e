/*
 * Wraps a Google Analytics tracker configured from R.xml.global_tracker, with advertising ID
 * collection switched on, and sends screen views and category/action events through it.
 */
package com.torleto.dailycharge.presenter.analytics;

import android.app.Application;

import com.torleto.dailycharge.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker {
    private final Tracker tracker;

    public AnalyticsTracker(Application application) {
        tracker = GoogleAnalytics.getInstance(application).newTracker(R.xml.global_tracker);
        tracker.enableAdvertisingIdCollection(true);
    }

    public void trackScreen(String screenName) {
        timber.log.Timber.d("Setting screen name: " + screenName);
        // setScreenName stores the name on the tracker, so it also goes with later hits until
        // another screen is set.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void trackEvent(String category, String action) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }
}
