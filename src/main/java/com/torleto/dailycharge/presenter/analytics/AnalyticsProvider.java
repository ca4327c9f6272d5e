/*
 * Lets callers get an AnalyticsTracker without knowing the object that holds it.
 */
package com.torleto.dailycharge.presenter.analytics;

public interface AnalyticsProvider {
    AnalyticsTracker getTracker();
}
