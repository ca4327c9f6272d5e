/*
 * Dagger factory that returns a new LongPresenter on every get call, built with the EventBus the
 * provider supplies then, followed by member injection. The asserts check for null only when
 * assertions are enabled.
 */
package com.torleto.dailycharge.model.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class LongPresenterFactory implements Factory<LongPresenter> {

    private final MembersInjector<LongPresenter> membersInjector;
    private final Provider<EventBus> eventBusProvider;

    public LongPresenterFactory(MembersInjector<LongPresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<LongPresenter> create(MembersInjector<LongPresenter> membersInjector, Provider<EventBus> eventBusProvider) {
        return new LongPresenterFactory(membersInjector, eventBusProvider);
    }

    @Override
    public LongPresenter get() {
        return createPresenter();
    }

    public LongPresenter createPresenter() {
        LongPresenter result = new LongPresenter(eventBusProvider.get());
        // Member injection needs an existing instance, so it follows construction.
        membersInjector.injectMembers(result);
        return result;
    }
}
