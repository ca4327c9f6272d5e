/*
 * Makes a new BundleInitializer per get call with the no-argument constructor, then passes it to
 * the stored MembersInjector so its loader fields are set before it is returned.
 */
package com.torleto.dailycharge.presenter.bundle;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BundleInitializerFactory implements Factory {
  private final MembersInjector<BundleInitializer> membersInjector;

  public BundleInitializerFactory(MembersInjector<BundleInitializer> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BundleInitializer> create(
      MembersInjector<BundleInitializer> membersInjector) {
    return new BundleInitializerFactory(membersInjector);
  }

  public BundleInitializer createInitializer() {
    // Loader fields stay null until injectMembers runs below.
    BundleInitializer bundleInitializer = new BundleInitializer();
    membersInjector.injectMembers(bundleInitializer);
    return bundleInitializer;
  }

  @Override
  public Object get() {
    return createInitializer();
  }
}
