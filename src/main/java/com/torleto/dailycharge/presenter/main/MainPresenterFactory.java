/*
 * Dagger-style factory that builds a new MainPresenter each time it is asked. It keeps one
 * provider per constructor argument and pulls a value from each on every createPresenter call. It
 * then constructs the presenter and runs the members injector on it, so field injection happens
 * after construction. get only delegates to createPresenter, so both return a new presenter per
 * call; whether the dependencies inside are shared depends on the providers.
 */
package com.torleto.dailycharge.presenter.main;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.SalutationSyncTask;
import com.torleto.dailycharge.presenter.sync.SingleArticleSyncTask;

public final class MainPresenterFactory implements dagger.internal.Factory {
    /**
     * Fills injected fields of the presenter once its constructor has finished.
     */
    private final dagger.MembersInjector<MainPresenter> mainPresenterMembers;
    private final javax.inject.Provider<SessionManager> networkClientProvider;
    private final javax.inject.Provider<PointsRepository> dataProvider;
    private final javax.inject.Provider<CelebrationRepository> modelProvider;
    private final javax.inject.Provider<SingleArticleSyncTask> progressSyncProvider;
    private final javax.inject.Provider<LevelsSyncJob> settingsSyncProvider;
    private final javax.inject.Provider<SalutationSyncTask> journalSyncProvider;

    public MainPresenterFactory(dagger.MembersInjector<MainPresenter> mainPresenterMembers,
            javax.inject.Provider<SessionManager> networkClientProvider,
            javax.inject.Provider<PointsRepository> dataProvider,
            javax.inject.Provider<CelebrationRepository> modelProvider,
            javax.inject.Provider<SingleArticleSyncTask> progressSyncProvider,
            javax.inject.Provider<LevelsSyncJob> settingsSyncProvider,
            javax.inject.Provider<SalutationSyncTask> journalSyncProvider) {
        // These asserts fire only when the JVM runs with assertions enabled. Otherwise a null
        // argument is stored as it is and shows up only when createPresenter dereferences that
        // field.
        assert mainPresenterMembers != null;
        this.mainPresenterMembers = mainPresenterMembers;
        assert networkClientProvider != null;
        this.networkClientProvider = networkClientProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert progressSyncProvider != null;
        this.progressSyncProvider = progressSyncProvider;
        assert settingsSyncProvider != null;
        this.settingsSyncProvider = settingsSyncProvider;
        assert journalSyncProvider != null;
        this.journalSyncProvider = journalSyncProvider;
    }

    /**
     * Static entry point for the graph; it only forwards its seven arguments to the constructor.
     */
    public static dagger.internal.Factory<MainPresenter> create(
            dagger.MembersInjector<MainPresenter> mainPresenterMembers,
            javax.inject.Provider<SessionManager> networkClientProvider,
            javax.inject.Provider<PointsRepository> dataProvider,
            javax.inject.Provider<CelebrationRepository> modelProvider,
            javax.inject.Provider<SingleArticleSyncTask> progressSyncProvider,
            javax.inject.Provider<LevelsSyncJob> settingsSyncProvider,
            javax.inject.Provider<SalutationSyncTask> journalSyncProvider) {
        return new MainPresenterFactory(
                mainPresenterMembers, networkClientProvider, dataProvider, modelProvider,
                progressSyncProvider, settingsSyncProvider, journalSyncProvider);
    }

    public MainPresenter createPresenter() {
        // The argument order must match the MainPresenter constructor: session manager, points
        // repository and celebration repository first, then the article, levels and salutation
        // syncs.
        MainPresenter instance = new MainPresenter(
                networkClientProvider.get(),
                dataProvider.get(),
                modelProvider.get(),
                progressSyncProvider.get(),
                settingsSyncProvider.get(),
                journalSyncProvider.get());
        // Injection runs after construction, so anything it sets is not yet available inside the
        // MainPresenter constructor.
        mainPresenterMembers.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        // Returns Object because the class implements the raw Factory type; the value is always a
        // MainPresenter.
        return createPresenter();
    }
}
