/*
 * Builds a new ReminderSync on each get and injects its members before returning it. The static
 * create method returns a fresh factory around the given injector.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class ReminderSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<ReminderSync> injector;

	public ReminderSyncFactory(dagger.MembersInjector<ReminderSync> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public ReminderSync get() {
		// The constructor is package-private, and this factory can reach it because it sits in the
		// same package as the service.
		ReminderSync instance = new ReminderSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<ReminderSync> create(dagger.MembersInjector<ReminderSync> injector) {
		return new ReminderSyncFactory(injector);
	}
}
