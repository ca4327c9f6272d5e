/*
 * Presenter for the main screen that adds startup and celebration-check work on top of
 * ReceivingCelebrationPresenter. On the first view attach it schedules the badge alarm. It then
 * queues a background task that, when no points value exists yet, sets points to zero and runs the
 * levels sync. Each celebration check also queues the article sync and the salutation sync. All
 * background work goes through the inherited taskRunner, and the three sync tasks are held for the
 * presenter's whole lifetime.
 */
package com.torleto.dailycharge.presenter.main;

import com.torleto.dailycharge.NotificationBadges;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.ReceivingCelebrationPresenter;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.SalutationSyncTask;
import com.torleto.dailycharge.presenter.sync.SingleArticleSyncTask;
import com.torleto.dailycharge.view.main.MainView;

import java.util.concurrent.Callable;

public class MainPresenter extends ReceivingCelebrationPresenter<MainView> {
    private final SingleArticleSyncTask progressSync;
    private final LevelsSyncJob settingsSync;
    private final SalutationSyncTask journalSync;

    MainPresenter(SessionManager sessionManager,
                  PointsRepository pointsRepository,
                  CelebrationRepository modelRepository,
                  SingleArticleSyncTask progressSync,
                  LevelsSyncJob settingsSync,
                  SalutationSyncTask journalSync) {
        super(sessionManager, pointsRepository, modelRepository);
        this.progressSync = progressSync;
        this.settingsSync = settingsSync;
        this.journalSync = journalSync;
    }

    @Override
    protected void onFirstViewAttach() {
        // The base class's first-attach handling runs before the additions below.
        super.onFirstViewAttach();
        NotificationBadges.scheduleBadgeAlarm();
        taskRunner.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A null points value is treated as first run. Points are set to 0 before the
                // levels sync, so a later attach that reads the same receiver sees a non-null
                // value and skips this block.
                if (receiver.getPoints() == null) {
                    receiver.setPoints(0);
                    settingsSync.run();
                }
                return null;
            }
        });
    }

    @Override
    public void checkCelebrations() {
        super.checkCelebrations();
        // The two syncs are submitted as separate tasks, so their order and any overlap are
        // decided by taskRunner, not by the order of these calls.
        taskRunner.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                progressSync.run();
                return null;
            }
        });
        taskRunner.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                journalSync.run();
                return null;
            }
        });
    }
}
