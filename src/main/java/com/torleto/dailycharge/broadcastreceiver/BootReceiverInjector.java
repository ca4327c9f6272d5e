/*
 * Injection entry point exposed by the application component for filling a BootReceiver's fields.
 */
package com.torleto.dailycharge.broadcastreceiver;

public interface BootReceiverInjector {
    void injectMembers(BootReceiver receiver);
}
