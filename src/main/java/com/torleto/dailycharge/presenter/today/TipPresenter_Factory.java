/*
 * Produces TipPresenter2 instances by calling the no-argument constructor and then running the
 * member injector on the new object.
 */
package com.torleto.dailycharge.presenter.today;

public final class TipPresenter_Factory implements dagger.internal.Factory<TipPresenter2> {
    private final dagger.MembersInjector<TipPresenter2> presenterInjector;

    public TipPresenter_Factory(dagger.MembersInjector<TipPresenter2> presenterInjector) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
    }

    @Override
    public TipPresenter2 get() {
        TipPresenter2 instance = new TipPresenter2();
        // getTodayTip uses tipRepository, ruleRepository, networkStats and the inherited
        // eventStore, all of which are null until this runs.
        presenterInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<TipPresenter2> create(dagger.MembersInjector<TipPresenter2> presenterInjector) {
        return new TipPresenter_Factory(presenterInjector);
    }
}
