/*
 * Creates a new RuleSync on each get and runs the members injector on it before returning it.
 * RuleSync declares no constructor, so its implicit public one is used here.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class RuleSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<RuleSync> injector;

	public RuleSyncFactory(dagger.MembersInjector<RuleSync> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public RuleSync get() {
		RuleSync instance = new RuleSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<RuleSync> create(dagger.MembersInjector<RuleSync> injector) {
		return new RuleSyncFactory(injector);
	}
}
