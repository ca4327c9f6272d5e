/*
 * Empty marker supertype that every event payload class here extends.
 */
package com.torleto.dailycharge.model.events;

public abstract class BaseEvent2 {
}
