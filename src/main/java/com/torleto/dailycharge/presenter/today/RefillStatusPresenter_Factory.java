/*
 * Produces RefillStatusPresenter instances: construct with no arguments, then hand the object to
 * the member injector before returning it.
 */
package com.torleto.dailycharge.presenter.today;

public final class RefillStatusPresenter_Factory implements dagger.internal.Factory<RefillStatusPresenter> {
    private final dagger.MembersInjector<RefillStatusPresenter> presenterInjector;

    public RefillStatusPresenter_Factory(dagger.MembersInjector<RefillStatusPresenter> presenterInjector) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
    }

    @Override
    public RefillStatusPresenter get() {
        RefillStatusPresenter instance = new RefillStatusPresenter();
        // Without this step both repository fields stay null and hasPendingRefills would fail on
        // its first call.
        presenterInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<RefillStatusPresenter> create(dagger.MembersInjector<RefillStatusPresenter> presenterInjector) {
        return new RefillStatusPresenter_Factory(presenterInjector);
    }
}
