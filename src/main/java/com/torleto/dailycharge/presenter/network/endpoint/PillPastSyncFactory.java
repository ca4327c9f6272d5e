package com.torleto.dailycharge.presenter.network.endpoint;

public final class PillPastSyncFactory implements b.a.a_2 {
	private final b.a_2<PillPastSync> injector;

	public PillPastSyncFactory(b.a_2<PillPastSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Creates a new instance per call and hands it to injector.a first.
	 */
	public PillPastSync get() {
		PillPastSync instance = new PillPastSync();
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<PillPastSync> create(b.a_2<PillPastSync> injector) {
		return new PillPastSyncFactory(injector);
	}
}
