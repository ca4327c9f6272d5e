package com.torleto.dailycharge.presenter.network.endpoint;

public final class RefillTrackSyncFactory implements b.a.a_2 {
	private final b.a_2<RefillTrackSync> injector;

	public RefillTrackSyncFactory(b.a_2<RefillTrackSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	public RefillTrackSync get() {
		RefillTrackSync instance = new RefillTrackSync();
		injector.a(instance);
		return instance;
	}

	/**
	 * Delegates to get(), so no instance is ever cached or shared.
	 */
	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<RefillTrackSync> create(b.a_2<RefillTrackSync> injector) {
		return new RefillTrackSyncFactory(injector);
	}
}
