package com.torleto.dailycharge.presenter.network.endpoint;

public final class LoginDaysSenderFactory implements b.a.a_2 {
	private final b.a_2<LoginDaysSender> injector;

	public LoginDaysSenderFactory(b.a_2<LoginDaysSender> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	public LoginDaysSender get() {
		LoginDaysSender instance = new LoginDaysSender();
		injector.a(instance);
		return instance;
	}

	/**
	 * Delegates to get(), so every call yields a new instance and nothing is cached.
	 */
	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<LoginDaysSender> create(b.a_2<LoginDaysSender> injector) {
		return new LoginDaysSenderFactory(injector);
	}
}
