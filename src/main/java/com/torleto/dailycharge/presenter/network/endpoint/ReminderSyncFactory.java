package com.torleto.dailycharge.presenter.network.endpoint;

public final class ReminderSyncFactory implements b.a.a_2 {
	private final b.a_2<ReminderSync> injector;

	public ReminderSyncFactory(b.a_2<ReminderSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Creates a new instance per call and hands it to injector.a first.
	 */
	public ReminderSync get() {
		ReminderSync instance = new ReminderSync();
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<ReminderSync> create(b.a_2<ReminderSync> injector) {
		return new ReminderSyncFactory(injector);
	}
}
