/*
 * Dagger factory returning the module's EventBus. Because the module returns
 * EventBus.getDefault(), every get call yields the same instance.
 */
package com.torleto.dailycharge.common.eventbus;

import dagger.internal.Factory;
import org.greenrobot.eventbus.EventBus;

public final class EventBusModuleFactory implements Factory<EventBus> {
  private final EventBusModule module;

  public EventBusModuleFactory(EventBusModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {  
    EventBus provided = module.getEventBus();
    // Turns a null from the module into a NullPointerException at injection time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(EventBusModule module) {
    return new EventBusModuleFactory(module);
  }
}
