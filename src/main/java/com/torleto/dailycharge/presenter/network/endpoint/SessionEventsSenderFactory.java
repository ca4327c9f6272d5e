package com.torleto.dailycharge.presenter.network.endpoint;

public final class SessionEventsSenderFactory implements b.a.a_2 {
	private final b.a_2<SessionEventsSender> injector;

	public SessionEventsSenderFactory(b.a_2<SessionEventsSender> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Creates a new instance per call and hands it to injector.a first.
	 */
	public SessionEventsSender get() {
		SessionEventsSender instance = new SessionEventsSender();
		injector.a(instance);
		return instance;
	}

	/**
	 * Delegates to get(), so repeated calls never return the same object.
	 */
	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<SessionEventsSender> create(b.a_2<SessionEventsSender> injector) {
		return new SessionEventsSenderFactory(injector);
	}
}
