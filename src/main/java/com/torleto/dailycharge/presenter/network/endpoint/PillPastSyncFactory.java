/*
 * Makes a new PillPastSync on each get call and injects its members before returning it. The
 * static create method wraps the given injector in a new factory.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class PillPastSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<PillPastSync> injector;

	public PillPastSyncFactory(dagger.MembersInjector<PillPastSync> injector) {
		// This check runs only when the JVM has assertions enabled.
		assert injector != null;
		this.injector = injector;
	}

	public PillPastSync get() {
		PillPastSync instance = new PillPastSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<PillPastSync> create(dagger.MembersInjector<PillPastSync> injector) {
		return new PillPastSyncFactory(injector);
	}
}
