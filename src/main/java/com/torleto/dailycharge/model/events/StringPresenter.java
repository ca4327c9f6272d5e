/*
 * Posts StringEvent payloads and, while registered, passes each delivered text to the
 * StringReceiver on the main thread.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StringPresenter extends BasePresenter<StringReceiver, StringEvent> {

    public StringPresenter(EventBus eventBus) {
        super(eventBus);
    }

    /**
     * Sends null text: for example, sendEmpty leads to onText(null), not onText with an empty
     * string.
     */
    public void sendEmpty() {
        postEvent(new StringEvent());
    }

    public void sendText(String text) {
        postEvent(new StringEvent(text));
    }

    /**
     * Plain overload, not subscribed; an argument of another subtype fails the cast.
     */
    public void onReceiveChange(final BaseEvent2 event) {
        onReceiveChange((StringEvent) event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveChange(final StringEvent event) {
        if (receiver != null) {
            receiver.onText(event.getText());
        }
    }
}
