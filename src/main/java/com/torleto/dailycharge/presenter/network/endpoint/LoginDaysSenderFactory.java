/*
 * Produces LoginDaysSender objects. Each get builds a new sender and applies the members injector
 * to it before handing it out, so no instance is shared between callers.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class LoginDaysSenderFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<LoginDaysSender> injector;

	public LoginDaysSenderFactory(dagger.MembersInjector<LoginDaysSender> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public LoginDaysSender get() {
		LoginDaysSender instance = new LoginDaysSender();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<LoginDaysSender> create(dagger.MembersInjector<LoginDaysSender> injector) {
		return new LoginDaysSenderFactory(injector);
	}
}
