/*
 * Builds TagChangeNotifier instances for Dagger. Each get call constructs a new notifier from the
 * provided EventBus and then runs member injection on it.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TagChangeNotifierFactory implements Factory<TagChangeNotifier> {
  private final MembersInjector<TagChangeNotifier> memberInjector;
  private final Provider<EventBus> busProvider;
  
  public TagChangeNotifierFactory(MembersInjector<TagChangeNotifier> memberInjector, Provider<EventBus> busProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider first fails inside get.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public TagChangeNotifier get() {  
    TagChangeNotifier instance =
        new TagChangeNotifier(busProvider.get());
    // Injection follows construction, so injected fields are unset while the constructor runs.
    memberInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TagChangeNotifier> create(MembersInjector<TagChangeNotifier> memberInjector, Provider<EventBus> busProvider) {  
    return new TagChangeNotifierFactory(memberInjector, busProvider);
  }
}
