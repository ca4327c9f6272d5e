/*
 * Payload-free event type that RefreshNotifier posts and then hands to its listener.
 */
package com.torleto.dailycharge.model.events;

public class RefreshEvent extends BaseEvent2
{
}
