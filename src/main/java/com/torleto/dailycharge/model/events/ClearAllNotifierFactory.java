/*
 * Builds ClearAllNotifier instances for Dagger. Each get call takes the EventBus from its
 * provider, constructs a new notifier and runs member injection on it before returning it.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ClearAllNotifierFactory implements Factory<ClearAllNotifier> {
  private final MembersInjector<ClearAllNotifier> memberInjector;
  private final Provider<EventBus> busProvider;
  
  public ClearAllNotifierFactory(MembersInjector<ClearAllNotifier> memberInjector, Provider<EventBus> busProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider first
    // fails in get.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public ClearAllNotifier get() {  
    ClearAllNotifier instance =
        new ClearAllNotifier(busProvider.get());
    // Member injection runs after construction, so injected fields are still unset while the
    // constructor runs.
    memberInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClearAllNotifier> create(MembersInjector<ClearAllNotifier> memberInjector, Provider<EventBus> busProvider) {  
    return new ClearAllNotifierFactory(memberInjector, busProvider);
  }
}
