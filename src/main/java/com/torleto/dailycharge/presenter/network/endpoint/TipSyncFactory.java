package com.torleto.dailycharge.presenter.network.endpoint;

public final class TipSyncFactory implements b.a.a_2 {
	private final b.a_2<TipSync> injector;

	public TipSyncFactory(b.a_2<TipSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Returns a new instance each time.
	 */
	public TipSync get() {
		TipSync instance = new TipSync();
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<TipSync> create(b.a_2<TipSync> injector) {
		return new TipSyncFactory(injector);
	}
}
