/*
 * Posts CelebrationEvent2 payloads and, while registered, passes each delivered type to the
 * CelebrationReceiver on the main thread. Any presenter sharing the same bus that has registered
 * receives the events posted by another.
 */
package com.torleto.dailycharge.model.events;

import com.torleto.dailycharge.model.entity.CelebrationType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CelebrationPresenter2 extends BasePresenter<CelebrationReceiver, CelebrationEvent2> {

    public CelebrationPresenter2(EventBus eventBus) {
        super(eventBus);
    }

    public void sendCelebration(CelebrationType type) {
        postEvent(new CelebrationEvent2(type));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChange(final CelebrationEvent2 event) {
        if (receiver != null) {
            receiver.onCelebration(event.getType());
        }
    }

    /**
     * Plain overload, not subscribed; an argument of another subtype fails the cast.
     */
    public void onReceiveChange(final BaseEvent2 event) {
        onReceiveChange((CelebrationEvent2) event);
    }
}
