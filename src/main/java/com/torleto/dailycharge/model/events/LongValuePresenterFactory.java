/*
 * Dagger factory creating a separate LongValuePresenter on every get call: it takes the EventBus
 * from the provider, constructs the presenter, then runs member injection. The asserts reject null
 * arguments only when assertions are enabled.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class LongValuePresenterFactory implements Factory<LongValuePresenter> {

    private final MembersInjector<LongValuePresenter> membersInjector;
    private final Provider<EventBus> eventBusProvider;

    public LongValuePresenterFactory(MembersInjector<LongValuePresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<LongValuePresenter> create(MembersInjector<LongValuePresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        return new LongValuePresenterFactory(membersInjector, eventBusProvider);
    }

    @Override
    public LongValuePresenter get() {
        return createPresenter();
    }

    public LongValuePresenter createPresenter() {
        LongValuePresenter result = new LongValuePresenter(eventBusProvider.get());
        // Member injection needs an existing instance, so it follows construction.
        membersInjector.injectMembers(result);
        return result;
    }
}
