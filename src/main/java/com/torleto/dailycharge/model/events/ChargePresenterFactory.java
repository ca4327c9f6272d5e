/*
 * Dagger factory producing a fresh ResetNotifier on every get call, built with the provider's
 * current EventBus and then member-injected. The null asserts take effect only when assertions are
 * enabled.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ChargePresenterFactory implements Factory<ResetNotifier> {

    private final MembersInjector<ResetNotifier> membersInjector;
    private final Provider<EventBus> eventBusProvider;

    public ChargePresenterFactory(MembersInjector<ResetNotifier> membersInjector, Provider<EventBus> eventBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<ResetNotifier> create(MembersInjector<ResetNotifier> membersInjector, Provider<EventBus> eventBusProvider) {
        return new ChargePresenterFactory(membersInjector, eventBusProvider);
    }

    @Override
    public ResetNotifier get() {
        return createPresenter();
    }

    public ResetNotifier createPresenter() {
        ResetNotifier result = new ResetNotifier(eventBusProvider.get());
        // Member injection needs an existing instance, so it follows construction.
        membersInjector.injectMembers(result);
        return result;
    }
}
