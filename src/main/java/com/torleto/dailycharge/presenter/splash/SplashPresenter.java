/*
 * Runs a splash screen that routes onward only after four conditions hold: a one-second timer has
 * finished, content files are ready, the database is ready, and a view is attached. On first
 * attach it clears the readiness flags, starts the timer and hands the populate steps to the
 * TaskRunner, skipping any step that a stored preference flag marks as done. Each completion sets
 * its flag and calls navigateIfReady, which shows the welcome view if terms were accepted and the
 * terms-of-use view otherwise. Level seeding runs in the background but does not hold up
 * navigation.
 */
package com.torleto.dailycharge.presenter.splash;

import android.os.CountDownTimer;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.presenter.bundle.ContentFilesPopulator;
import com.torleto.dailycharge.presenter.bundle.BundleInitializer;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.view.splash.SplashView;

import java.util.concurrent.TimeUnit;

public class SplashPresenter extends MvpPresenter<SplashView> {

    /**
     * One second, or 1000 ms, used as both the countdown length and the tick interval, so onTick
     * has no work to do.
     */
    private static final long splashDelayMillis = TimeUnit.SECONDS.toMillis(1);

    private final PlainPreferences preferences;
    private final TaskRunner taskRunner;
    private final LevelRepository dataSyncer;
    private final ContentFilesPopulator contentFilesPopulator;
    private final BundleInitializer dbPopulator;

    /**
     * The first three flags are reset in onFirstViewAttach, while viewAttached is set only by
     * onViewAttached and onViewDetached.
     */
    private boolean contentFilesReady;
    private boolean dbReady;
    private boolean timerFinished;
    private boolean viewAttached;

    SplashPresenter(
            final TaskRunner taskRunner,
            final LevelRepository dataSyncer,
            final ContentFilesPopulator contentFilesPopulator,
            final BundleInitializer dbPopulator,
            final PlainPreferences preferences
    ) {
        this.taskRunner = taskRunner;
        this.dataSyncer = dataSyncer;
        this.dbPopulator = dbPopulator;
        this.contentFilesPopulator = contentFilesPopulator;
        this.preferences = preferences;
    }

    private void startSplashTimer() {
        // Only onFinish matters here: it marks the timer done and then checks whether navigation
        // can proceed.
        new CountDownTimer(splashDelayMillis, splashDelayMillis) {
            @Override
            public void onTick(final long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                timerFinished = true;
                navigateIfReady();
            }
        }.start();
    }

    private void runStartupTasks() {
        // The flag is kept in preferences, so once a run has finished, later launches skip the
        // work and mark the step ready at once through the else branch.
        if (!isContentFilesPopulated()) {
            taskRunner.execute(
                    () -> {
                        contentFilesPopulator.run();
                        return null;
                    },
                    new TaskCallback<Void>() {
                        // Success and error share this path, so a failed populate still stores the
                        // flag and sets the step ready; without that, navigateIfReady would never
                        // see the flag.
                        private void onDone() {
                            SplashPresenter.this.markContentFilesPopulated();
                            SplashPresenter.this.onContentFilesPopulated();
                        }

                        @Override
                        public void onSuccess(final Void result) {
                            onDone();
                        }

                        @Override
                        public void onError(final Exception e) {
                            onDone();
                        }
                    });
        } else {
            // Called synchronously, so when the step is already done its ready flag is set before
            // the timer can finish.
            onContentFilesPopulated();
        }

        // Database population follows the same pattern as content files and does not wait for that
        // step.
        if (!isDbPopulated()) {
            taskRunner.execute(
                    () -> {
                        dbPopulator.run();
                        return null;
                    },
                    new TaskCallback<Void>() {
                        private void onDone() {
                            SplashPresenter.this.markDbPopulated();
                            SplashPresenter.this.onDbPopulated();
                        }

                        @Override
                        public void onSuccess(final Void result) {
                            onDone();
                        }

                        @Override
                        public void onError(final Exception e) {
                            onDone();
                        }
                    });
        } else {
            onDbPopulated();
        }

        // Started on every first attach, whatever the populate flags say, and its outcome does not
        // affect readiness.
        syncData();
    }

    private void syncData() {
        // No callback is passed, so neither a result nor an error reaches this presenter.
        taskRunner.execute(() -> {
            dataSyncer.seedLevelsIfEmpty();
            return null;
        });
    }

    private void onContentFilesPopulated() {
        contentFilesReady = true;
        navigateIfReady();
    }

    private void onDbPopulated() {
        dbReady = true;
        navigateIfReady();
    }

    /**
     * Called by every event that may finish the wait. Example: the timer ends at 1 s while the
     * database task is still running, so this returns; later the database callback sets dbReady
     * and navigation happens.
     */
    private void navigateIfReady() {
        if (viewAttached && contentFilesReady && dbReady && timerFinished) {
            // The stored flag defaults to false, so the terms view is shown until acceptance has
            // been saved.
            if (isTermsAccepted()) {
                getViewState().showWelcomeView();
            } else {
                getViewState().showTermsOfUseView();
            }
        }
    }

    private void markContentFilesPopulated() {
        // Each put and get pair must use exactly the same key, or the stored flag is never read
        // back.
        preferences.putBoolean("xOWr6hJ9Pq4tsmGBbvD5were_content_files_populated_key", true);
    }

    private boolean isContentFilesPopulated() {
        return preferences.getBoolean("xOWr6hJ9Pq4tsmGBbvD5were_content_files_populated_key", false);
    }

    private void markDbPopulated() {
        preferences.putBoolean("xOWr6hJ9Pq4tsmGBbvD5was_db_populated_key", true);
    }

    private boolean isDbPopulated() {
        return preferences.getBoolean("xOWr6hJ9Pq4tsmGBbvD5was_db_populated_key", false);
    }

    private void markTermsAccepted() {
        preferences.putBoolean("xOWr6hJ9Pq4tsmGBbvD5was_terms_of_use_accepted_key", true);
    }

    private boolean isTermsAccepted() {
        return preferences.getBoolean("xOWr6hJ9Pq4tsmGBbvD5was_terms_of_use_accepted_key", false);
    }

    @Override
    protected void onFirstViewAttach() {
        // viewAttached is left unchanged because it follows the view's attach and detach events,
        // not the startup sequence.
        contentFilesReady = false;
        dbReady = false;
        timerFinished = false;

        // The order of these two calls does not matter, because each completion checks all four
        // flags.
        startSplashTimer();
        runStartupTasks();
    }

    // region TermsOfUse

    public void onTermsResult(final boolean isTermsOfUseAccepted) {
        // A refusal saves nothing, so if everything else is ready, navigateIfReady shows the terms
        // view again.
        if (isTermsOfUseAccepted) {
            markTermsAccepted();
        }

        navigateIfReady();
    }

    // endregion TermsOfUse

    // region View events

    public void onViewAttached() {
        viewAttached = true;

        // If the startup work finished while no view was attached, navigation happens here.
        navigateIfReady();
    }

    public void onViewDetached() {
        // While detached, completions only set flags; navigation waits for the next
        // onViewAttached.
        viewAttached = false;
    }

    // endregion View events

}
