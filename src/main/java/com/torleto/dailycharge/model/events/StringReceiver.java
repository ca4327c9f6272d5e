/*
 * Callback receiving delivered text, which is null when the event was sent empty.
 */
package com.torleto.dailycharge.model.events;

public interface StringReceiver extends BaseReceiver {

    void onText(String text);
}
