/*
 * Callback with no arguments, called once per delivered ping.
 */
package com.torleto.dailycharge.model.events;

public interface PingReceiver extends BaseReceiver {

    void onPing();
}
