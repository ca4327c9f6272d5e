/*
 * Callback taking a boxed value, which may be null.
 */
package com.torleto.dailycharge.model.events;

public interface LongReceiver extends BaseReceiver {

    void onValue(Long value);
}
