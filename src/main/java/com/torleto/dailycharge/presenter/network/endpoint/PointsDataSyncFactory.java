package com.torleto.dailycharge.presenter.network.endpoint;

public final class PointsDataSyncFactory implements b.a.a_2 {
	private final b.a_2<PointsDataSync> injector;

	public PointsDataSyncFactory(b.a_2<PointsDataSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Creates a new instance per call and hands it to injector.a first.
	 */
	public PointsDataSync get() {
		PointsDataSync instance = new PointsDataSync();
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<PointsDataSync> create(b.a_2<PointsDataSync> injector) {
		return new PointsDataSyncFactory(injector);
	}
}
