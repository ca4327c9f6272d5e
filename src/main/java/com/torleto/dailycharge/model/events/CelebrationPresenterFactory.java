/*
 * Dagger factory that builds a new CelebrationPresenter2 on every get call, taking the EventBus
 * from the provider at that moment and then letting the members injector fill injected fields. The
 * asserts run only with assertions enabled, so otherwise a null argument is stored and fails on
 * first use.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class CelebrationPresenterFactory implements Factory<CelebrationPresenter2> {

    private final MembersInjector<CelebrationPresenter2> membersInjector;
    private final Provider<EventBus> eventBusProvider;

    public CelebrationPresenterFactory(MembersInjector<CelebrationPresenter2> membersInjector, Provider<EventBus> eventBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<CelebrationPresenter2> create(MembersInjector<CelebrationPresenter2> membersInjector, Provider<EventBus> eventBusProvider) {
        return new CelebrationPresenterFactory(membersInjector, eventBusProvider);
    }

    @Override
    public CelebrationPresenter2 get() {
        return createPresenter();
    }

    public CelebrationPresenter2 createPresenter() {
        CelebrationPresenter2 result = new CelebrationPresenter2(eventBusProvider.get());
        // Member injection needs an existing instance, so it follows construction.
        membersInjector.injectMembers(result);
        return result;
    }
}
