/*
 * Dagger factory for LabResultSync. get() builds the job with its empty constructor and lets the
 * members injector supply the service and repository. create wraps the constructor.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LabResultSyncFactory implements Factory<LabResultSync> {
  private final MembersInjector<LabResultSync> membersInjector;

  public LabResultSyncFactory(
      MembersInjector<LabResultSync> membersInjector) {
    // Enforced only when assertions are enabled. A null injector otherwise fails in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LabResultSync get() {
    LabResultSync instance =
        new LabResultSync();
    // Without this step, getApiService and getRepository would return null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LabResultSync> create(
      MembersInjector<LabResultSync> membersInjector) {
    return new LabResultSyncFactory(membersInjector);
  }
}
