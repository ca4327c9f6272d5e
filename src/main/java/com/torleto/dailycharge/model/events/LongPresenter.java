/*
 * Posts LongEvent payloads and, while registered, hands each delivered value to the LongReceiver
 * on the main thread.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongPresenter extends BasePresenter<LongReceiver, LongEvent> {

    public LongPresenter(EventBus eventBus) {
        super(eventBus);
    }

    public void sendValue(long value) {
        postEvent(new LongEvent(value));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChange(final LongEvent event) {
        if (receiver != null) {
            // The value is null for an event built with the no-argument constructor, so receivers
            // must accept null.
            receiver.onValue(event.getValue());
        }
    }

    /**
     * Plain overload, not subscribed; an argument of another subtype fails the cast.
     */
    public void onReceiveChange(final BaseEvent2 event) {
        onReceiveChange((LongEvent) event);
    }
}
