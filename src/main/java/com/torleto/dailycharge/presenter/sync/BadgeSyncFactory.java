/*
 * Dagger factory for BadgeSync. get() creates the job with the no-argument constructor and relies
 * on the members injector for its service and repository. create wraps the constructor.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BadgeSyncFactory implements Factory<BadgeSync> {
  private final MembersInjector<BadgeSync> membersInjector;

  public BadgeSyncFactory(
      MembersInjector<BadgeSync> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BadgeSync get() {
    BadgeSync instance =
        new BadgeSync();
    // Skipping this step would leave getApiService and getRepository returning null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BadgeSync> create(
      MembersInjector<BadgeSync> membersInjector) {
    return new BadgeSyncFactory(membersInjector);
  }
}
