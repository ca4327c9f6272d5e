package com.torleto.dailycharge.presenter.network.endpoint;

public final class SalutationFetcherFactory implements b.a.a_2 {
	private final b.a_2<SalutationFetcher> injector;

	public SalutationFetcherFactory(b.a_2<SalutationFetcher> injector) {
		// This is checked only when assertions are enabled; otherwise a null injector fails later,
		// in get().
		assert injector != null;
		this.injector = injector;
	}

	public SalutationFetcher get() {
		SalutationFetcher instance = new SalutationFetcher();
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

	public static b.a.a_2<SalutationFetcher> create(b.a_2<SalutationFetcher> injector) {
		return new SalutationFetcherFactory(injector);
	}
}
