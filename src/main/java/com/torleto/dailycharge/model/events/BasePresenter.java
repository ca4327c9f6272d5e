/*
 * Generic base that ties one receiver to an EventBus: register stores the callback and subscribes
 * this presenter, postEvent publishes a payload, and subclass handlers pass each delivered event
 * on to the stored receiver.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePresenter<RECEIVER extends BaseReceiver, EVENT extends BaseEvent2> {

    protected final EventBus eventBus;
    /**
     * Null before register and after unregister; every subclass handler checks it before calling
     * back.
     */
    protected RECEIVER receiver;

    protected BasePresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    protected void postEvent(EVENT event) {
        eventBus.post(event);
    }

    public void register(RECEIVER callback) {
        receiver = callback;
        // The bus scans this instance for Subscribe-annotated methods, so every subclass needs at
        // least one.
        eventBus.register(this);
    }

    public void unregister() {
        // Cleared before unsubscribing, so the stored callback is not kept after unregister.
        receiver = null;
        eventBus.unregister(this);
    }

    public boolean isRegistered() {
        return eventBus.isRegistered(this);
    }
}
