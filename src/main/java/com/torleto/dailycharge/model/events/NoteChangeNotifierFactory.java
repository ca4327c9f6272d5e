/*
 * Builds NoteChangeNotifier instances for Dagger. Each get call constructs a new notifier from the
 * provided EventBus and then runs member injection on it.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NoteChangeNotifierFactory implements Factory<NoteChangeNotifier> {
  private final MembersInjector<NoteChangeNotifier> memberInjector;
  private final Provider<EventBus> busProvider;
  
  public NoteChangeNotifierFactory(MembersInjector<NoteChangeNotifier> memberInjector, Provider<EventBus> busProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider first fails inside get.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public NoteChangeNotifier get() {  
    NoteChangeNotifier instance =
        new NoteChangeNotifier(busProvider.get());
    // Injection follows construction, so injected fields are unset while the constructor runs.
    memberInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NoteChangeNotifier> create(MembersInjector<NoteChangeNotifier> memberInjector, Provider<EventBus> busProvider) {  
    return new NoteChangeNotifierFactory(memberInjector, busProvider);
  }
}
