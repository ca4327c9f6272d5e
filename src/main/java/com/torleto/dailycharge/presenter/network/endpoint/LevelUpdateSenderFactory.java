package com.torleto.dailycharge.presenter.network.endpoint;

public final class LevelUpdateSenderFactory implements b.a.a_2 {
	private final b.a_2<LevelUpdateSender> injector;

	public LevelUpdateSenderFactory(b.a_2<LevelUpdateSender> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Returns a new instance every time, after injector.a has received it.
	 */
	public LevelUpdateSender get() {
		LevelUpdateSender instance = new LevelUpdateSender();
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<LevelUpdateSender> create(b.a_2<LevelUpdateSender> injector) {
		return new LevelUpdateSenderFactory(injector);
	}
}
