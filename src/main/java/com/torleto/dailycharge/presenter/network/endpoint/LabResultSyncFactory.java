package com.torleto.dailycharge.presenter.network.endpoint;

public final class LabResultSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<LabResultSync> injector;

	public LabResultSyncFactory(dagger.MembersInjector<LabResultSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Each call creates a new instance and passes it to injector.a before returning it.
	 */
	public LabResultSync get() {
		LabResultSync instance = new LabResultSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<LabResultSync> create(dagger.MembersInjector<LabResultSync> injector) {
		return new LabResultSyncFactory(injector);
	}
}
