/*
 * Starts a fixed set of twenty sync jobs on a TaskRunner and signals through the EventBus when the
 * count of outstanding jobs drops back to zero. execute() submits each job via runJob, which
 * raises runCount. Each success or error callback lowers the count, and the callback that brings
 * it to zero posts a JobCompletedEvent. CompletionWatcher registers a CompletionSubscriber on the
 * bus so that a caller's Job runs on the main thread when that event arrives.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.rules2.RuleEventSubmitTask;
import com.torleto.dailycharge.presenter.rules2.RulesMatrixSyncTask;
import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.Callable;

public class SyncJobRunner {

    /**
     * Carries no data; its arrival alone means the running count reached zero.
     */
    private static class JobCompletedEvent {

    }

    public interface Job {

        void run();
    }

    public static class CompletionSubscriber {

        private final Job job;

        /**
         * Private, so subscribers are created only inside SyncJobRunner, by
         * CompletionWatcher.subscribe.
         */
        private CompletionSubscriber(Job job) {
            this.job = job;
        }

        /**
         * MAIN thread mode makes EventBus deliver the event on the Android main thread, whichever
         * thread posted it.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onJobCompleted(JobCompletedEvent event) {
            job.run();
        }
    }

    public static class CompletionWatcher {

        private final EventBus eventBus;
        private CompletionSubscriber subscriber;

        public CompletionWatcher(EventBus eventBus) {
            this.eventBus = eventBus;
        }

        /**
         * Holds at most one subscriber. A second call unregisters the previous one first, so only
         * the latest Job runs on completion.
         */
        public void subscribe(Job job) {
            if (subscriber != null) {
                unsubscribe();
            }
            subscriber = new CompletionSubscriber(job);
            eventBus.register(subscriber);
        }

        /**
         * Does nothing when no subscriber is registered, so a repeated call returns at once.
         */
        public void unsubscribe() {
            if (subscriber == null) {
                return;
            }
            eventBus.unregister(subscriber);
            subscriber = null;
        }
    }

    protected ArticleSyncTask deviceSyncJob;
    protected ArticleStatisticsSync profileSyncJob;
    protected ArticleLikesSync consentSyncJob;
    protected ContentFileSyncTask reminderSyncJob;
    protected PillTrackSyncTask dataSyncJob;
    protected RefillTrackSyncTask backupSyncJob;
    protected LabResultSync logSyncJob;
    protected PointsSyncJob productSyncJob;
    protected LevelsSyncJob counterSyncJob;
    protected BadgeSync notificationSyncJob;
    protected SurveySyncJob surveySyncJob;
    protected QuizSyncJob quizSyncJob;
    protected TipSyncTask userSyncJob;
    protected TipReadSyncJob tipReadSyncJob;
    protected RulesMatrixSyncTask cacheSyncJob;
    protected RuleEventSubmitTask statsSyncJob;
    protected BrandedContentSync versionSyncJob;
    protected SingleArticleSyncTask settingsSyncJob;
    protected CharityDonationSyncTask imageSyncJob;
    protected SalutationSyncTask messageSyncJob;
    // Bus for job completion notifications
    protected EventBus eventBus;
    // Background task runner
    protected TaskRunner jobManager;
    /**
     * Counts jobs submitted but not yet reported back through their callback; execute() refuses to
     * start while it is above zero.
     */
    private int runCount;

    private void runJob(final SyncJob job) {
        // A null job field throws a NullPointerException here, before runCount changes.
        Timber.d(job.getClass().getSimpleName() + " executed");
        ++runCount;
        jobManager.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                job.run();
                return null;
            }
        }, new TaskCallback<Void>() {
            private void onJobFinished() {
                --runCount;
                // Check if all job runs completed
                if (runCount == 0) {
                    // Notify the subscriber
                    eventBus.post(new JobCompletedEvent());
                }
            }

            @Override
            public void onError(Exception exception) {
                Timber.e(exception, "onJobError");
                // Errors still count down, so one failed job does not block the completion event.
                // With twenty jobs of which one fails, the count still goes from 20 to 0 and one
                // event is posted.
                onJobFinished();
            }

            @Override
            public void onSuccess(Void param) {
                onJobFinished();
            }
        });
    }

    public void execute() {
        Timber.d(getClass().getSimpleName() + " execute");
        // Prevents overlapping runs on this instance; a second execute() while jobs are
        // outstanding only logs.
        if (runCount > 0) {
            Timber.d("This job instance already running - exiting");
            return;
        }

        // Execute sync tasks here
        runJob(deviceSyncJob);
        runJob(profileSyncJob);
        runJob(consentSyncJob);
        runJob(reminderSyncJob);
        runJob(logSyncJob);
        runJob(productSyncJob);
        runJob(counterSyncJob);
        runJob(notificationSyncJob);
        runJob(surveySyncJob);
        runJob(quizSyncJob);
        runJob(userSyncJob);
        runJob(tipReadSyncJob);
        runJob(dataSyncJob);
        runJob(backupSyncJob);
        runJob(cacheSyncJob);
        runJob(statsSyncJob);
        runJob(settingsSyncJob);
        runJob(versionSyncJob);
        runJob(imageSyncJob);
        runJob(messageSyncJob);
    }
}
