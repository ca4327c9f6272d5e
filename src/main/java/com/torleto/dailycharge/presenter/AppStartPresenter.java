/*
 * Starts the app's startup work: start hands the user settings task to the task runner and then
 * calls execute on the sync job runner.
 */
package com.torleto.dailycharge.presenter;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;

import java.util.concurrent.Callable;

public class AppStartPresenter {

    private final TaskRunner taskRunner;
    private final UserSettingsTask dataLoader;
    private final SyncJobRunner updater;

    public AppStartPresenter(TaskRunner taskRunner, UserSettingsTask dataLoader, SyncJobRunner data) {
        this.taskRunner = taskRunner;
        this.dataLoader = dataLoader;
        this.updater = data;
    }

    /**
     * The callable returns null only because Callable needs a value. No callback is passed, so the
     * task's outcome is not reported back here.
     */
    private void updateInBackground() {
        taskRunner.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                dataLoader.run();
                return null;
            }
        });
    }

    public void start() {
        // The settings task is submitted before the sync job starts; whether the two overlap
        // depends on the task runner.
        updateInBackground();
        updater.execute();
    }
}
