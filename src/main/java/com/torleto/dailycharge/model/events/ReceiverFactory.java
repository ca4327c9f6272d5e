/*
 * Builds BooleanPresenter instances for Dagger. Each get call constructs a new one from the
 * provided EventBus and then runs member injection on it.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReceiverFactory implements Factory<BooleanPresenter> {
  private final MembersInjector<BooleanPresenter> memberInjector;
  private final Provider<EventBus> busProvider;
  
  public ReceiverFactory(MembersInjector<BooleanPresenter> memberInjector, Provider<EventBus> busProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider first fails inside get.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public BooleanPresenter get() {  
    BooleanPresenter instance =
        new BooleanPresenter(busProvider.get());
    // Injection follows construction, so injected fields are unset while the constructor runs.
    memberInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BooleanPresenter> create(MembersInjector<BooleanPresenter> memberInjector, Provider<EventBus> busProvider) {  
    return new ReceiverFactory(memberInjector, busProvider);
  }
}
