/*
 * Payload storing a boxed Long; sendValue always sets it, while the no-argument constructor leaves
 * it null.
 */
package com.torleto.dailycharge.model.events;

public class LongValueEvent extends BaseEvent2 {

    private Long value;

    public LongValueEvent() {
    }

    public LongValueEvent(final long value) {
        this.value = value;
    }

    public Long getValue() {
        return value;
    }
}
