/*
 * Callback contract with a single no-argument completion notification.
 */
package com.torleto.dailycharge.model.events;

public interface FinishReceiver extends BaseReceiver {

    void onFinish();
}
