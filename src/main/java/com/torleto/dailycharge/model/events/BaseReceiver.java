/*
 * Marker interface bounding the callback type a presenter may hold.
 */
package com.torleto.dailycharge.model.events;

public interface BaseReceiver {
}
