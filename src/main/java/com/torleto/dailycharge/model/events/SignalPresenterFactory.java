/*
 * Dagger factory that gives a new SignalPresenter on every get call, taking the EventBus from the
 * provider and then running member injection on the result. The asserts check for null only when
 * assertions are enabled.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class SignalPresenterFactory implements Factory<SignalPresenter> {

    private final MembersInjector<SignalPresenter> membersInjector;
    private final Provider<EventBus> eventBusProvider;

    public SignalPresenterFactory(MembersInjector<SignalPresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<SignalPresenter> create(MembersInjector<SignalPresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        return new SignalPresenterFactory(membersInjector, eventBusProvider);
    }

    @Override
    public SignalPresenter get() {
        return createPresenter();
    }

    public SignalPresenter createPresenter() {
        SignalPresenter result = new SignalPresenter(eventBusProvider.get());
        // Member injection needs an existing instance, so it follows construction.
        membersInjector.injectMembers(result);
        return result;
    }
}
