/*
 * Builds a new AppOpenTracker on each get call and fills its preferences field through the members
 * injector before returning it, since the tracker takes no constructor arguments.
 */
package com.torleto.dailycharge.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AppOpenTrackerFactory implements Factory<AppOpenTracker> {
  private final MembersInjector<AppOpenTracker> membersInjector;

  public AppOpenTrackerFactory(MembersInjector<AppOpenTracker> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppOpenTracker get() {  
    AppOpenTracker instance = new AppOpenTracker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppOpenTracker> create(MembersInjector<AppOpenTracker> membersInjector) {  
    return new AppOpenTrackerFactory(membersInjector);
  }
}
