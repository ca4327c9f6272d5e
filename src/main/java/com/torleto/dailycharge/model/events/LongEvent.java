/*
 * Payload storing a boxed Long; the long constructor autoboxes its argument, while the no-argument
 * one leaves the value null.
 */
package com.torleto.dailycharge.model.events;

public class LongEvent extends BaseEvent2 {

    private Long value;

    public LongEvent() {
    }

    public LongEvent(final long value) {
        this.value = value;
    }

    public Long getValue() {
        return value;
    }
}
