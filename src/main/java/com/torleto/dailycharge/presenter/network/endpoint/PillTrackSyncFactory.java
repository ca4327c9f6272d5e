package com.torleto.dailycharge.presenter.network.endpoint;

public final class PillTrackSyncFactory implements b.a.a_2 {
	private final b.a_2<PillTrackSync> injector;

	public PillTrackSyncFactory(b.a_2<PillTrackSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Creates a new instance per call and hands it to injector.a first.
	 */
	public PillTrackSync get() {
		PillTrackSync instance = new PillTrackSync();
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<PillTrackSync> create(b.a_2<PillTrackSync> injector) {
		return new PillTrackSyncFactory(injector);
	}
}
