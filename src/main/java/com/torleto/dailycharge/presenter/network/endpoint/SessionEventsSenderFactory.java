/*
 * Produces SessionEventsSender instances, each newly constructed and member-injected inside get,
 * so no sender is reused. The assert on the injector runs only when assertions are enabled.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class SessionEventsSenderFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<SessionEventsSender> injector;

	public SessionEventsSenderFactory(dagger.MembersInjector<SessionEventsSender> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public SessionEventsSender get() {
		SessionEventsSender instance = new SessionEventsSender();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<SessionEventsSender> create(dagger.MembersInjector<SessionEventsSender> injector) {
		return new SessionEventsSenderFactory(injector);
	}
}
