/*
 * Posts boolean flags on the bus and, once registered, hands each delivered BooleanEvent's flag to
 * the BooleanReceiver on the main thread.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BooleanPresenter extends BasePresenter<BooleanReceiver, BooleanEvent> {

    public BooleanPresenter(EventBus eventBus) {
        super(eventBus);
    }

    public void sendFlag(boolean flag) {
        postEvent(new BooleanEvent(flag));
    }

    /**
     * Not a bus subscriber; it casts and delegates, so passing any other event subtype throws
     * ClassCastException.
     */
    public void onReceiveChange(final BaseEvent2 event) {
        onReceiveChange((BooleanEvent) event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChange(final BooleanEvent event) {
        // Skips delivery when register was given a null callback.
        if (receiver != null) {
            receiver.onFlag(event.getFlag());
        }
    }
}
