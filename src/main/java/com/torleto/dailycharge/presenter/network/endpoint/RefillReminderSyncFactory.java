package com.torleto.dailycharge.presenter.network.endpoint;

public final class RefillReminderSyncFactory implements b.a.a_2 {
	private final b.a_2<RefillReminderSync> injector;

	public RefillReminderSyncFactory(b.a_2<RefillReminderSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Returns a new instance every time, after injector.a has received it.
	 */
	public RefillReminderSync get() {
		RefillReminderSync instance = new RefillReminderSync();
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<RefillReminderSync> create(b.a_2<RefillReminderSync> injector) {
		return new RefillReminderSyncFactory(injector);
	}
}
