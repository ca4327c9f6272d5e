/*
 * Posts LongValueEvent payloads and, while registered, passes each delivered value to the
 * LongValueReceiver on the main thread.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongValuePresenter extends BasePresenter<LongValueReceiver, LongValueEvent> {

    public LongValuePresenter(EventBus eventBus) {
        super(eventBus);
    }

    public void sendValue(long value) {
        postEvent(new LongValueEvent(value));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChange(final LongValueEvent event) {
        if (receiver != null) {
            // A null value is forwarded unchanged.
            receiver.onValue(event.getValue());
        }
    }

    /**
     * Plain overload, not subscribed; an argument of another subtype fails the cast.
     */
    public void onReceiveChange(final BaseEvent2 event) {
        onReceiveChange((LongValueEvent) event);
    }
}
