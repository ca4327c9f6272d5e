/*
 * Hands out a new, member-injected RefillTrackSync from each get. Because get never caches, two
 * calls return two separate services.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class RefillTrackSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<RefillTrackSync> injector;

	public RefillTrackSyncFactory(dagger.MembersInjector<RefillTrackSync> injector) {
		// Enforced only when assertions are enabled. Otherwise a null injector fails later, inside
		// get, when injectMembers is called on it.
		assert injector != null;
		this.injector = injector;
	}

	public RefillTrackSync get() {
		RefillTrackSync instance = new RefillTrackSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<RefillTrackSync> create(dagger.MembersInjector<RefillTrackSync> injector) {
		return new RefillTrackSyncFactory(injector);
	}
}
