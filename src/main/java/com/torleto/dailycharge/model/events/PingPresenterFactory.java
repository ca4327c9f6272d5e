/*
 * Dagger factory yielding a new PingPresenter on every get call, built with the EventBus from the
 * provider and then member-injected. The asserts check for null only when assertions are enabled.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class PingPresenterFactory implements Factory<PingPresenter> {

    private final MembersInjector<PingPresenter> membersInjector;
    private final Provider<EventBus> eventBusProvider;

    public PingPresenterFactory(MembersInjector<PingPresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<PingPresenter> create(MembersInjector<PingPresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        return new PingPresenterFactory(membersInjector, eventBusProvider);
    }

    @Override
    public PingPresenter get() {
        return createPresenter();
    }

    public PingPresenter createPresenter() {
        PingPresenter result = new PingPresenter(eventBusProvider.get());
        // Member injection needs an existing instance, so it follows construction.
        membersInjector.injectMembers(result);
        return result;
    }
}
