package com.torleto.dailycharge.presenter.network.endpoint;

public final class RuleSyncFactory implements b.a.a_2 {
	private final b.a_2<RuleSync> injector;

	public RuleSyncFactory(b.a_2<RuleSync> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	/**
	 * Creates a new instance per call and hands it to injector.a first.
	 */
	public RuleSync get() {
		RuleSync instance = new RuleSync();
		injector.a(instance);
		return instance;
	}

	@Override
	public Object b() {
		return get();
	}

	public static b.a.a_2<RuleSync> create(b.a_2<RuleSync> injector) {
		return new RuleSyncFactory(injector);
	}
}
