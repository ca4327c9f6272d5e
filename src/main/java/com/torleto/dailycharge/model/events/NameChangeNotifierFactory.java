/*
 * Builds NameChangeNotifier instances for Dagger. Each get call constructs a new notifier from the
 * provided EventBus and then runs member injection on it.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NameChangeNotifierFactory implements Factory<NameChangeNotifier> {
  private final MembersInjector<NameChangeNotifier> memberInjector;
  private final Provider<EventBus> busProvider;
  
  public NameChangeNotifierFactory(MembersInjector<NameChangeNotifier> memberInjector, Provider<EventBus> busProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider first fails inside get.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public NameChangeNotifier get() {  
    NameChangeNotifier instance =
        new NameChangeNotifier(busProvider.get());
    // Injection follows construction, so injected fields are unset while the constructor runs.
    memberInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NameChangeNotifier> create(MembersInjector<NameChangeNotifier> memberInjector, Provider<EventBus> busProvider) {  
    return new NameChangeNotifierFactory(memberInjector, busProvider);
  }
}
