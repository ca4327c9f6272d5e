/*
 * Creates a new LevelUpdateSender on every get call and injects its members before returning it.
 * The constructor's assert rejects a null injector only when assertions are enabled.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class LevelUpdateSenderFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<LevelUpdateSender> injector;

	public LevelUpdateSenderFactory(dagger.MembersInjector<LevelUpdateSender> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public LevelUpdateSender get() {
		LevelUpdateSender instance = new LevelUpdateSender();
		injector.injectMembers(instance);
		return instance;
	}

	/**
	 * Static entry point that returns a new factory bound to the given injector.
	 */
	public static dagger.internal.Factory<LevelUpdateSender> create(dagger.MembersInjector<LevelUpdateSender> injector) {
		return new LevelUpdateSenderFactory(injector);
	}
}
