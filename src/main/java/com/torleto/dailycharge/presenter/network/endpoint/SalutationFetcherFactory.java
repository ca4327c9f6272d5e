/*
 * Supplies SalutationFetcher instances: get constructs one, applies the members injector and
 * returns it, while create builds a factory around a given injector. The constructor's null check
 * is only an assert.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class SalutationFetcherFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<SalutationFetcher> injector;

	public SalutationFetcherFactory(dagger.MembersInjector<SalutationFetcher> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public SalutationFetcher get() {
		SalutationFetcher instance = new SalutationFetcher();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<SalutationFetcher> create(dagger.MembersInjector<SalutationFetcher> injector) {
		return new SalutationFetcherFactory(injector);
	}
}
