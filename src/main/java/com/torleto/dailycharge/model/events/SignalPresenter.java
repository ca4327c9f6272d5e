/*
 * Posts bare BaseEvent instances and, while registered, calls onReset on the ResetListener for
 * each one delivered on the main thread. The event carries no data, so every delivery triggers the
 * same reset call.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignalPresenter extends BasePresenter<ResetListener, BaseEvent> {

    public SignalPresenter(EventBus eventbus) {
        super(eventbus);
    }

    public void sendSignal() {
        postEvent(new BaseEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChange(final BaseEvent events) {
        if (receiver != null) {
            receiver.onReset();
        }
    }

    /**
     * Plain overload, not subscribed; an argument of another type fails the cast.
     */
    public void onReceiveChange(final BaseEvent2 event) {
        onReceiveChange((BaseEvent) event);
    }
}
