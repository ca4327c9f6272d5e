/*
 * Creates RefillReminderSync instances. Each get calls the package-private constructor, then
 * injectMembers, and returns the injected object; create is a static shortcut that wraps an
 * injector in a new factory.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

public final class RefillReminderSyncFactory implements dagger.internal.Factory {
	private final dagger.MembersInjector<RefillReminderSync> injector;

	public RefillReminderSyncFactory(dagger.MembersInjector<RefillReminderSync> injector) {
		assert injector != null;
		this.injector = injector;
	}

	public RefillReminderSync get() {
		RefillReminderSync instance = new RefillReminderSync();
		injector.injectMembers(instance);
		return instance;
	}

	public static dagger.internal.Factory<RefillReminderSync> create(dagger.MembersInjector<RefillReminderSync> injector) {
		return new RefillReminderSyncFactory(injector);
	}
}
