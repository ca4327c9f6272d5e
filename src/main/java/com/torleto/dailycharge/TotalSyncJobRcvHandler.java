/*
 * Works out the notification badge count from the day's callouts. When run, it starts four
 * background lookups: the daily tip, the article with quiz and survey, the pill past, and the
 * refill tracks. Each callback stores a loaded flag, a done or pending status and sometimes a
 * count in this instance's fields, then calls updateNotificationBadge. That method acts only once
 * all four loaded flags are true. It then adds up the pending items, shows the total through
 * NotificationBadges and stores it as "notificationCount" in the app's shared preferences.
 */
package com.torleto.dailycharge;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.events.NameChangeListener;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.presenter.rules2.RuleEventSubmitTask;
import com.torleto.dailycharge.presenter.today.ArticleScheduler;
import com.torleto.dailycharge.presenter.today.PillPastProvider;
import com.torleto.dailycharge.presenter.today.QuizSurveyPresenter;
import com.torleto.dailycharge.presenter.today.RefillTrackProvider;
import com.torleto.dailycharge.presenter.today.TipPresenter2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs after a total sync: loads the daily callouts and stores the resulting
 * notification badge count in the shared preferences.
 */

public class TotalSyncJobRcvHandler implements NameChangeListener, SyncJobRunner.Job {

    /**
     * Read only in the constructor, where this handler registers itself as a listener; filled by
     * injection like the fields below.
     */
    PillTrackRepository chargeRepository;
    /**
     * Takes each lookup Callable together with a TaskCallback; the callback gets the Callable's
     * result in onSuccess or its exception in onError.
     */
    TaskRunner asyncExecutor;
    TipPresenter2 tipPresenter;


    /**
     * Source of the pill past read by loadPillTrack.
     */
    PillPastProvider pillPastPresenter;

    /**
     * Source of the refill track list read by loadRefillTrack.
     */
    RefillTrackProvider refillTrackPresenter;


    /**
     * Gives both the next quiz and the next survey for loadArticleAndQuiz.
     */
    QuizSurveyPresenter quizPresenter;

    ArticleScheduler articlePresenter;

    RuleEventSubmitTask notificationPresenter;

    /**
     * Static, so every handler instance shares these locks; this one keeps two getTodayTip calls
     * from running at the same time.
     */
    private static final ReentrantLock tipLock = new ReentrantLock();
    /**
     * Shared by the pill past and refill lookups, so those two never run at the same time, even
     * across handler instances.
     */
    private static final ReentrantLock pillLock = new ReentrantLock();
    /**
     * Held across the whole article, quiz and survey lookup, so the three results form one unit.
     */
    private static final ReentrantLock articleLock = new ReentrantLock();

    // Loading Indication
    private boolean pillTrackLoaded = false;
    /**
     * Each loaded flag is cleared when its load starts and set by both its success and error
     * paths; the badge waits for all four.
     */
    private boolean refillTrackLoaded = false;
    private boolean tipLoaded = false;
    private boolean articleQuizLoaded = false;

    // Callout Status indication
    private boolean pillTrackCalloutDone;
    /**
     * True means nothing is pending for that callout, so it adds nothing to the badge; each load
     * sets it true before its lookup and a success may clear it.
     */
    private boolean refillTrackCalloutDone;
    private boolean articleCalloutDone;
    private boolean quizCalloutDone;
    private boolean surveyCalloutDone;

    /**
     * Set to true only by a successful tip whose reading time is zero or less; it adds 1 to the
     * badge.
     */
    private Boolean newTipAvailable = false;
    /**
     * Added to the badge in full, not per item, when the pill callout is pending; reset to 0 after
     * each badge write.
     */
    private int pillRemindersCount = 0;
    /**
     * Size of the last refill list, added in full when any refill is untracked; reset to 0 after
     * each badge write.
     */
    private int refillTrackCount = 0;

    /**
     * Used both for the shared preferences and for NotificationBadges.
     */
    Context context;

    /**
     * Told when the sync work of this handler is finished.
     */
    SyncJobRunner.CompletionWatcher completionWatcher;

    /**
     * The inject call must fill chargeRepository before registerListener is reached, or it throws
     * NullPointerException. The watcher is stored before subscribe so that the later unsubscribe
     * calls reach the same watcher.
     */
    public TotalSyncJobRcvHandler(SyncJobRunner.CompletionWatcher completionWatcher) {

        Log.d("TotalSyncJobRcvHandler", "inside TotalSyncJobRecieveHandler constructor");
        DailyChargeApplication.getInstance()
                .getAppComponent()
                .serviceInjector()
                .inject(this);
        this.completionWatcher = completionWatcher;
        this.completionWatcher.subscribe(this);
        this.chargeRepository.registerListener(this);
    }

    /**
     * Clears the tip state and then reads today's tip under tipLock. Both callback paths mark the
     * tip as loaded, so a failed lookup still lets the badge be written, with no tip counted.
     */
    private void loadDailyTip() {
        Log.d("TotalSyncJobRcvHandler", "inside setDailyTipView");
        // Cleared first so a true value from an earlier round is not counted again.
        newTipAvailable = false;
        tipLoaded = false;

        asyncExecutor.execute(new Callable<Tip>() {
                                  @Override
                                  public Tip call() throws Exception {
                                      tipLock.lock();
                                      try {
                                          return tipPresenter.getTodayTip();
                                      } finally {
                                          tipLock.unlock();
                                      }
                                  }
                              },
                new TaskCallback<Tip>() {
                    @Override
                    public void onSuccess(Tip result) {
                        // For example, a tip with reading time 0 counts as new and adds 1, while
                        // one with 45 seconds or a null tip adds nothing.
                        if (result != null && result.getReadingTimeSeconds() <= 0L) {
                            newTipAvailable = true;
                        }
                        tipLoaded = true;
                        updateNotificationBadge();
                    }
                    @Override
                    public void onError(Exception e) {
                        Log.d("TotalSyncJobRcvHandler", "inside Tip call on error");
                        timber.log.Timber.e(e, "Failed to set daily tip view");
                        tipLoaded = true;
                        updateNotificationBadge();
                    }
                }
        );
    }

    /**
     * Carries the three lookup results from the background Callable to the callback as one value;
     * any of the three may be null.
     */
    private class CalloutData {
        private Article article;
        private SurveyQuiz quiz;
        private SurveyQuiz quiz1;

        public CalloutData(Article article, SurveyQuiz quiz, SurveyQuiz quiz1) {
            this.article = article;
            this.quiz = quiz;
            this.quiz1 = quiz1;
        }
    }

    /**
     * Reads the next article and quiz, and the survey when needed, under articleLock, then decides
     * from the results whether each callout is still pending.
     */
    private void loadArticleAndQuiz() {
        articleQuizLoaded = false;
        // These are set to done before the lookup, so a failed load adds nothing to the badge.
        articleCalloutDone = quizCalloutDone = surveyCalloutDone = true;
        asyncExecutor.execute(new Callable<CalloutData>() {
                                  @Override
                                  public CalloutData call() throws Exception {
                                      articleLock.lock();
                                      try {

                                          Article article = articlePresenter.getNextArticle();
                                          SurveyQuiz quiz = quizPresenter.getNextQuiz();
                                          SurveyQuiz quiz1 = null;
                                          // The survey is only looked up when an article or quiz is missing
                                          if (article == null || quiz == null)
                                              quiz1 = quizPresenter.getNextSurvey();
                                          // When both article and quiz exist, quiz1 stays null, so
                                          // surveyCalloutDone ends up true.
                                          return new CalloutData(article, quiz, quiz1);


                                      } finally {
                                          articleLock.unlock();
                                      }
                                  }
                              },
                new TaskCallback<CalloutData>() {
                    @Override
                    public void onSuccess(CalloutData data) {
                        // articleQuizLoaded is still false at this point, so this call cannot
                        // write the badge; the write happens at the call after the flags are set.
                        updateNotificationBadge();
                        Article article = data.article;
                        SurveyQuiz quiz1 = data.quiz1;

                        SurveyQuiz quiz = data.quiz;
                        boolean hasArticle = article != null;
                        boolean articleRead = hasArticle && article.getReadingCompleted();

                        boolean hasQuiz1 = quiz1 != null;
                        boolean quiz1Done = hasQuiz1 && quiz1.getCompleted();

                        boolean hasQuiz = quiz != null;
                        boolean quizDone = hasQuiz && quiz.getCompleted();

                        // For example, an article that is present but not read makes this false
                        // and adds 1; with no article at all it stays true.
                        articleCalloutDone = !hasArticle || articleRead;
                        quizCalloutDone = !hasQuiz || quizDone;
                        surveyCalloutDone = !hasQuiz1 || quiz1Done;

                        articleQuizLoaded = true;
                        updateNotificationBadge();

                    }

                    @Override
                    public void onError(Exception e) {
                        timber.log.Timber.e(e, "Failed to set article, quiz, survey view");
                        articleQuizLoaded = true;
                        updateNotificationBadge();
                    }
                }
        );
    }

    /**
     * Builds the pill past under pillLock. On success it stores how many reminders there are and
     * whether the pill callout is still pending.
     */
    private void loadPillTrack() {
        pillTrackLoaded = false;
        pillTrackCalloutDone = true;

        asyncExecutor.execute(new Callable<PillPast>() {
                                  @Override
                                  public PillPast call() throws Exception {
                                      pillLock.lock();
                                      try {
                                          return pillPastPresenter.createVirtualPillPast();
                                      } finally {
                                          pillLock.unlock();
                                      }
                                  }
                              },
                new TaskCallback<PillPast>() {
                    @Override
                    public void onSuccess(PillPast pill) {
                        // pill is used without a null check, so the Callable must return a
                        // non-null PillPast.
                        boolean hasPills = pill.getRemindersListNotEmpty();
                        boolean pillTracked = hasPills && pill.getAllRemindersTracked();
                        pillRemindersCount = pill.getRemindersCount();
                        // For example, 3 reminders with one untracked leave the callout pending
                        // and add 3 to the badge; an empty list marks it done, and the stored
                        // count is then ignored.
                        pillTrackCalloutDone = !hasPills || pillTracked;
                        pillTrackLoaded = true;
                        updateNotificationBadge();
                    }
                    @Override
                    public void onError(Exception e) {
                        timber.log.Timber.e(e, "Failed to set pill track view");
                        pillTrackLoaded = true;
                        updateNotificationBadge();

                    }
                }
        );
    }

    /**
     * Reads the refill tracks under pillLock, the same lock as the pill past lookup. Any untracked
     * entry leaves the callout pending.
     */
    private void loadRefillTrack() {
        refillTrackLoaded = false;
        refillTrackCalloutDone = true;

        asyncExecutor.execute(new Callable<List<RefillTrack>>() {
                                  @Override
                                  public List<RefillTrack> call() throws Exception {
                                      pillLock.lock();
                                      try {
                                          return refillTrackPresenter.getRefillTracks();
                                      } finally {
                                          pillLock.unlock();
                                      }
                                  }
                              },
                new TaskCallback<List<RefillTrack>>() {
                    @Override
                    public void onError(Exception e) {
                        timber.log.Timber.e(e, "Failed to set pill track view");
                        refillTrackLoaded = true;
                        updateNotificationBadge();
                    }

                    @Override
                    public void onSuccess(List<RefillTrack> result) {
                        // result is used without a null check, so the Callable must return a list,
                        // which may be empty.
                        boolean hasTracks = !result.isEmpty();
                        boolean pastDue = !(result.isEmpty()) && result.get(0).isPastDue();
                        boolean allRefillsDone = true;
                        refillTrackCount = result.size();
                        // Stops at the first untracked entry. For example, 4 tracks with the
                        // second untracked leave the callout pending, and the badge gets 4, the
                        // whole list size.
                        for (RefillTrack refillPill : result) {
                            if (!refillPill.getTracked()) {
                                allRefillsDone = false;
                                break;
                            }
                        }
                        refillTrackCalloutDone = !hasTracks || allRefillsDone;
                        refillTrackLoaded = true;
                        updateNotificationBadge();
                    }
                }
        );

    }

    /**
     * Called by every load callback. Each item that is still pending adds 1, except pill and
     * refill, which add their stored counts. For example, a new tip, an unread article, 2 pill
     * reminders pending, refills done, quiz done and no survey give 1 + 1 + 2 = 4.
     */
    private void updateNotificationBadge() {
        Log.d("TotalSyncJobRcvHandler", "inside onCalloutTaskCompleted");
        // The badge is written only after the tip, pill track, refill and article/quiz loads have
        // each reported, by success or by error.
        if (tipLoaded && pillTrackLoaded && refillTrackLoaded && articleQuizLoaded) {
            Log.d("TotalSyncJobRcvHandler", "All callouts executed");
            SharedPreferences settings = context.getSharedPreferences("com.torleto.dailycharge.PREFS", 0);
            SharedPreferences.Editor editor = settings.edit();
            // The stored count is first written as 0 and committed, then overwritten with the
            // computed total further down.
            editor.putInt("notificationCount", 0);
            editor.commit();
            // Save the number of circles to be shown in the notification badge in shared prefs
            int notificationBadgeCount = 0;
            if (newTipAvailable) {
                notificationBadgeCount++;
                Log.d("OOPS", "inside isNewTipAvailable notificationBadgeCount++");
            }
            if (!articleCalloutDone) {
                notificationBadgeCount++;
                Log.d("OOPS", "inside articleCalloutDone notificationBadgeCount++");
            }
            if (!pillTrackCalloutDone) {
                notificationBadgeCount += pillRemindersCount;
                Log.d("OOPS", "inside pillTrackCalloutDone notificationBadgeCount++");
            }
            if (!refillTrackCalloutDone) {
                notificationBadgeCount += refillTrackCount;
                Log.d("OOPS", "inside refillTrackCalloutDone notificationBadgeCount++");
            }
            if (!quizCalloutDone) {
                notificationBadgeCount++;
                Log.d("OOPS", "inside quizCalloutDone notificationBadgeCount++");
            }
            if (!surveyCalloutDone) {
                notificationBadgeCount++;
                Log.d("OOPS", "inside surveyCalloutDone notificationBadgeCount++");
            }
            // The total is shown before it is stored in the preferences.
            NotificationBadges.showBadges(notificationBadgeCount, false, context);

            editor.putInt("notificationCount", notificationBadgeCount);
            editor.commit();
            // Cleared so a later round does not reuse this round's counts before its own loads set
            // them again.
            pillRemindersCount = 0;
            refillTrackCount = 0;
            // Stops watching for completion once the badge is written.
            this.completionWatcher.unsubscribe();
        }
    }

    /**
     * Only logs; a name change does not start a reload or change any state.
     */
    @Override
    public void onNameChanged(String username) {
        Log.d("TotalSyncJobRcvHandler", "inside onPillTrackChanged");
    }
    /**
     * Starts the four loads in turn. Each one clears its own loaded flag before queuing its work,
     * and the badge is written only after all four have reported.
     */
    public void loadAllCallouts() {
        loadDailyTip();
        loadArticleAndQuiz();
        loadPillTrack();
        loadRefillTrack();
    }

    /**
     * Entry point as a sync job. unsubscribe runs as soon as the loads are queued, not after their
     * callbacks report; updateNotificationBadge calls it again after writing the badge.
     */
    @Override
    public void run() {
        Log.d("TotalSyncJobRcvHandler", "inside onTotalSyncCompleted");
        loadAllCallouts();
        completionWatcher.unsubscribe();
    }
}
