/*
 * Dagger factory returning a new StringPresenter on every get call, built with the provider's
 * EventBus and then member-injected. The asserts check for null only when assertions are enabled.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class StringPresenterFactory implements Factory<StringPresenter> {

    private final MembersInjector<StringPresenter> membersInjector;
    private final Provider<EventBus> eventBusProvider;

    public StringPresenterFactory(MembersInjector<StringPresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<StringPresenter> create(MembersInjector<StringPresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        return new StringPresenterFactory(membersInjector, eventBusProvider);
    }

    @Override
    public StringPresenter get() {
        return createPresenter();
    }

    public StringPresenter createPresenter() {
        StringPresenter result = new StringPresenter(eventBusProvider.get());
        // Member injection needs an existing instance, so it follows construction.
        membersInjector.injectMembers(result);
        return result;
    }
}
