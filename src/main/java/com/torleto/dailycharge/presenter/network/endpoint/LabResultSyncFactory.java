package com.torleto.dailycharge.presenter.network.endpoint;

public final class LabResultSyncFactory implements b.a.a_2 {
	private final b.a_2<LabResultSync> injector;

	public LabResultSyncFactory(b.a_2<LabResultSync> injector) {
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
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<LabResultSync> create(b.a_2<LabResultSync> injector) {
		return new LabResultSyncFactory(injector);
	}
}
