/*
 * Builds a fresh PointsDataSync for each get and applies the members injector before returning it.
 * The null check on the injector is an assert, so it is skipped unless assertions are enabled.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class PointsDataSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<PointsDataSync> injector;

	public PointsDataSyncFactory(dagger.MembersInjector<PointsDataSync> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public PointsDataSync get() {
		PointsDataSync instance = new PointsDataSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<PointsDataSync> create(dagger.MembersInjector<PointsDataSync> injector) {
		return new PointsDataSyncFactory(injector);
	}
}
