/*
 * Supplies LabResultService instances. Each get call builds a fresh service through its
 * package-private constructor and runs the members injector on it before returning, so callers
 * never receive an instance that has not been injected.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class LabResultSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<LabResultService> injector;

	public LabResultSyncFactory(dagger.MembersInjector<LabResultService> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public LabResultService get() {
		LabResultService instance = new LabResultService();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<LabResultService> create(dagger.MembersInjector<LabResultService> injector) {
		return new LabResultSyncFactory(injector);
	}
}
