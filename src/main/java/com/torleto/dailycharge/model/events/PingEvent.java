/*
 * Payload-free event whose arrival alone is the message.
 */
package com.torleto.dailycharge.model.events;

public class PingEvent extends BaseEvent2 {
}
