/*
 * Immutable payload carrying one boolean; the no-argument constructor leaves it false.
 */
package com.torleto.dailycharge.model.events;

public class BooleanEvent extends BaseEvent2 {

    private boolean flag;

    public BooleanEvent() {
    }

    public BooleanEvent(final boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
