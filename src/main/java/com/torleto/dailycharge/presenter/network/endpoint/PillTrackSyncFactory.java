/*
 * Supplies PillTrackSync instances for Dagger. Each get creates a new service and runs
 * injectMembers on it, so member injection has finished before syncPillTracks can be called on
 * that instance.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class PillTrackSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<PillTrackSync> injector;

	public PillTrackSyncFactory(dagger.MembersInjector<PillTrackSync> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public PillTrackSync get() {
		PillTrackSync instance = new PillTrackSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<PillTrackSync> create(dagger.MembersInjector<PillTrackSync> injector) {
		return new PillTrackSyncFactory(injector);
	}
}
