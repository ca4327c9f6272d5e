/*
 * Payload holding one string; the no-argument constructor leaves it null, not empty.
 */
package com.torleto.dailycharge.model.events;

public class StringEvent extends BaseEvent2 {

    private String text;

    public StringEvent() {
    }

    public StringEvent(final String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
