/*
 * Builds a new TipSync on each get through its package-private constructor and injects its members
 * before returning it to the caller.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class TipSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<TipSync> injector;

	public TipSyncFactory(dagger.MembersInjector<TipSync> injector) {
		// A null injector is caught here only when assertions are enabled.
		assert injector != null;
		this.injector = injector;
	}

	public TipSync get() {
		TipSync instance = new TipSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<TipSync> create(dagger.MembersInjector<TipSync> injector) {
		return new TipSyncFactory(injector);
	}
}
