package com.torleto.dailycharge.presenter.main;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.SalutationSyncTask;
import com.torleto.dailycharge.presenter.sync.SingleArticleSyncTask;

/**
 * Builds MainPresenter from its providers. It must stay in the same package because the
 * presenter's constructor is package-private.
 */
public final class MainPresenterFactory implements b.a.a_2 {
    private final b.a_2<MainPresenter> mainPresenterMembers;
    private final javax.a.a_2<SessionManager> networkClientProvider;
    private final javax.a.a_2<PointsRepository> dataProvider;
    private final javax.a.a_2<CelebrationRepository> modelProvider;
    private final javax.a.a_2<SingleArticleSyncTask> progressSyncProvider;
    private final javax.a.a_2<LevelsSyncJob> settingsSyncProvider;
    private final javax.a.a_2<SalutationSyncTask> journalSyncProvider;

    public MainPresenterFactory(b.a_2<MainPresenter> mainPresenterMembers,
            javax.a.a_2<SessionManager> networkClientProvider,
            javax.a.a_2<PointsRepository> dataProvider,
            javax.a.a_2<CelebrationRepository> modelProvider,
            javax.a.a_2<SingleArticleSyncTask> progressSyncProvider,
            javax.a.a_2<LevelsSyncJob> settingsSyncProvider,
            javax.a.a_2<SalutationSyncTask> journalSyncProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider is stored
        // as is and fails later, in createPresenter.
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

    public static b.a.a_2<MainPresenter> create(
            b.a_2<MainPresenter> mainPresenterMembers,
            javax.a.a_2<SessionManager> networkClientProvider,
            javax.a.a_2<PointsRepository> dataProvider,
            javax.a.a_2<CelebrationRepository> modelProvider,
            javax.a.a_2<SingleArticleSyncTask> progressSyncProvider,
            javax.a.a_2<LevelsSyncJob> settingsSyncProvider,
            javax.a.a_2<SalutationSyncTask> journalSyncProvider) {
        return new MainPresenterFactory(
                mainPresenterMembers, networkClientProvider, dataProvider, modelProvider,
                progressSyncProvider, settingsSyncProvider, journalSyncProvider);
    }

    /**
     * Every call creates a new presenter and asks each provider again, so this factory shares
     * nothing between calls.
     */
    public MainPresenter createPresenter() {
        MainPresenter instance = new MainPresenter(
                networkClientProvider.b(),
                dataProvider.b(),
                modelProvider.b(),
                progressSyncProvider.b(),
                settingsSyncProvider.b(),
                journalSyncProvider.b());
        // Member injection runs after the constructor, so the constructor must not depend on those
        // members.
        mainPresenterMembers.a(instance);
        return instance;
    }

    /**
     * Untyped entry point that only delegates to createPresenter.
     */
    @Override
    public Object b() {
        return createPresenter();
    }
}
