/*
 * Posts empty PingEvent instances and, while registered, calls onPing on the PingReceiver for each
 * one delivered on the main thread.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PingPresenter extends BasePresenter<PingReceiver, PingEvent> {

    public PingPresenter(EventBus eventBus) {
        super(eventBus);
    }

    public void sendPing() {
        postEvent(new PingEvent());
    }

    /**
     * Plain overload, not subscribed; an argument of another subtype fails the cast.
     */
    public void onReceiveChange(final BaseEvent2 event) {
        onReceiveChange((PingEvent) event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChange(final PingEvent events) {
        if (receiver != null) {
            receiver.onPing();
        }
    }
}
