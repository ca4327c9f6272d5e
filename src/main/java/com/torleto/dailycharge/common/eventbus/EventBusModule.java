/*
 * Provides greenrobot's process-wide default EventBus instance.
 */
package com.torleto.dailycharge.common.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusModule {

    EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
