/*
 * Marker subclass of BaseEvent2 that declares no fields or methods.
 */
package com.torleto.dailycharge.model.events;

public class BaseEvent extends BaseEvent2
{
}
