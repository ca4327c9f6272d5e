/*
 * Callback that BooleanPresenter calls on the main thread with each delivered flag.
 */
package com.torleto.dailycharge.model.events;

public interface BooleanReceiver extends BaseReceiver {

    void onFlag(boolean flag);
}
