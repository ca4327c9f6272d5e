/*
 * Drives the Today screen. refresh, or run when a view is attached, starts background loads for
 * the welcome, pill reminder, article with quiz and survey, pill track, refill track and daily tip
 * sections, each inside a static lock, and the callbacks push the results to the view state.
 * pendingLoads triggers cacheRefresher when it drops to zero. loadDepth lets the last tracked load
 * to finish decide, from six readiness flags, whether to load the salutation or reset it to
 * hidden. Repository listeners reload single sections, and onDestroy drops the subscription and
 * both listeners.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.events.NameChangeListener;
import com.torleto.dailycharge.model.events.TagChangeListener;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;
import com.torleto.dailycharge.presenter.WhatsNewChecker;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.presenter.rules2.RuleEventSubmitTask;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.view.today.TodayView;
import com.torleto.dailycharge.view.today.TodayWelcomeView;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

public class TodayPresenter extends com.arellomobile.mvp.MvpPresenter<TodayView>
    implements NameChangeListener, TagChangeListener, SyncJobRunner.Job
{
    /**
     * Runs every load Callable and hands its result or exception to the matching TaskCallback;
     * refreshCache submits through it without a callback.
     */
    TaskRunner executor;

    /**
     * These collaborators are not set by the constructor and must be assigned before refresh, run
     * or onFirstViewAttach use them.
     */
    TodayMessageResolver welcomeLoader;
    PillPastProvider pillPastLoader;
    RefillTrackProvider refillTrackLoader;
    SalutationPresenter salutationLoader;
    RefillStatusPresenter pillReminderLoader;
    TodayDataSource dailyTipLoader;
    SessionManager sessionManager;
    TipPresenter2 tipLoader;
    QuizSurveyPresenter articleQuizLoader;
    ArticleScheduler articleLoader;

    /**
     * Run once all counted loads have finished, through refreshCache.
     */
    RuleEventSubmitTask cacheRefresher;

    PillTrackRepository pillTrackRepository;
    RefillTrackRepository refillTrackRepository;
    PointsRepository onboardingStore;

    /**
     * Subscribed in the constructor and unsubscribed in onDestroy.
     */
    private final SyncJobRunner.CompletionWatcher registry;
    private final RuleEventPrefs onboardingPrefs;
    private final WhatsNewChecker viewSettings;

    /**
     * onboardingShown is set after the force update prompt, and onboardingStarted when what's-new
     * applies; either one blocks startOnboarding for the rest of this presenter's life.
     */
    private boolean onboardingShown = false;
    private boolean onboardingStarted = false;

    /**
     * Static, so the locks are shared by every TodayPresenter instance; each one serializes one
     * kind of background load. pillTrackLock is taken by both the pill track and refill track
     * loads.
     */
    private static final ReentrantLock welcomeLock = new ReentrantLock();
    private static final ReentrantLock pillReminderLock = new ReentrantLock();
    private static final ReentrantLock salutationLock = new ReentrantLock();
    private static final ReentrantLock onboardingLock = new ReentrantLock();
    private static final ReentrantLock articleLock = new ReentrantLock();
    private static final ReentrantLock pillTrackLock = new ReentrantLock();
    private static final ReentrantLock tipLock = new ReentrantLock();

    /**
     * Raised by loadWelcome, loadSalutation, loadPillReminder, loadDailyTip and loadArticleQuiz
     * and lowered in their callbacks; reaching zero triggers refreshCache.
     */
    private int pendingLoads;
    /**
     * Raised by loadPillTrack, loadRefillTrack, loadDailyTip and loadArticleQuiz; when endLoad
     * brings it back to zero, the readiness flags are evaluated.
     */
    private int loadDepth;
    /**
     * Each flag is set to true before its load starts and recomputed on success. A section is
     * ready when it has nothing to show or its content is done, and a failed load leaves its flag
     * true.
     */
    private boolean pillTrackReady;
    private boolean refillTrackReady;
    private boolean tipReady;
    private boolean articleReady;
    private boolean quizReady;
    private boolean surveyReady;
    /**
     * Mirrors the last state sent through toggleExpandedTodayView or set by setExpanded; endLoad
     * and onFirstViewAttach reset it to true.
     */
    private boolean expanded;
    /**
     * False until a salutation has been shown since the last reset, so the automatic collapse
     * happens once per reset.
     */
    private boolean salutationShown;

    public TodayPresenter(
            final SyncJobRunner.CompletionWatcher registry,
            final RuleEventPrefs onboardingPrefs,
            final WhatsNewChecker viewSettings
    )
    {
        this.registry = registry;
        this.onboardingPrefs = onboardingPrefs;
        this.viewSettings = viewSettings;

        // Subscribing here means run can be called before a view attaches; run guards against
        // that.
        registry.subscribe(this);
    }

    private void incrementLoads()
    {
        pendingLoads++;
    }

    /**
     * Called when an asynchronous load finishes; refreshes the cache once no load is pending.
     */
    private void decrementLoads()
    {
        // Example: loadAll starting from zero raises the count to four (welcome, reminder, article
        // quiz, tip), and whichever of those finishes last triggers the refresh.
        if (--pendingLoads == 0)
        {
            refreshCache();
        }
    }

    private void refreshCache()
    {
        // The refresher runs on the executor rather than inside the callback that hit zero.
        executor.execute(new Callable<Void>()
        {
            @Override
            public Void call() throws Exception
            {
                cacheRefresher.run();
                return null;
            }
        });
    }

    /**
     * Shows the force update prompt at most once per presenter, and only when neither flag is set
     * and either the stored force update flag is on or viewSettings reports an older version. The
     * stored flag is cleared before the prompt.
     */
    private void startOnboarding()
    {
        if (!onboardingStarted && !onboardingShown)
        {
            if (onboardingPrefs.isShowForceUpdateEnabled() || viewSettings.isOlderThanCurrentVersion())
            {
                onboardingPrefs.setShowForceUpdateEnabled(false);
                getViewState().forceUpdate();
                onboardingShown = true;
            }
        }
    }

    /**
     * Sets onboardingStarted when what's-new is due, which then keeps startOnboarding from
     * prompting for this presenter.
     */
    private void markOnboardingStarted()
    {
        if (!onboardingStarted)
        {
            if (viewSettings.needsToShowWhatsNew())
            {
                viewSettings.setNeedToShowWhatsNew(true);
                onboardingStarted = true;
            }
        }
    }

    /**
     * Submits all six loads in this order; their callbacks can arrive in any order, which the two
     * counters absorb.
     */
    private void loadAll()
    {
        loadWelcome();
        loadPillReminder();
        loadArticleQuiz();
        loadPillTrack();
        loadRefillTrack();
        loadDailyTip();
    }

    private void loadWelcome()
    {
        incrementLoads();
        executor.execute(
                new Callable<WelcomeViewData>()
                {
                    @Override
                    public WelcomeViewData call() throws Exception
                    {
                        // Held only while the welcome state is read in the background, not during
                        // the callback.
                        welcomeLock.lock();
                        try
                        {
                            return new WelcomeViewData(
                                welcomeLoader.getWelcomeState(),
                                welcomeLoader.getGreetingState()
                            );
                        }
                        finally
                        {
                            welcomeLock.unlock();
                        }
                    }
                }, new TaskCallback<WelcomeViewData>()
                {
                    @Override
                    public void onSuccess(WelcomeViewData data)
                    {
                        // The count is lowered before the view call, so cache refresh scheduling
                        // does not depend on the view update succeeding.
                        decrementLoads();
                        getViewState().showWelcomeView(data.welcomeMessage, data.salutation);
                    }

                    @Override
                    public void onError(Exception ex)
                    {
                        timber.log.Timber.e(ex, "Failed to set welcome view");
                        decrementLoads();
                    }
                }
        );
    }

    /**
     * Started only from endLoad when every section is ready. On its first success after a reset it
     * collapses the view through toggleExpanded.
     */
    private void loadSalutation()
    {
        incrementLoads();
        executor.execute(
            new Callable<String>()
            {
                @Override
                public String call() throws Exception
                {
                    salutationLock.lock();
                    try
                    {
                        return salutationLoader.getSalutationName();
                    }
                    finally
                    {
                        salutationLock.unlock();
                    }
                }
            },
            new TaskCallback<String>()
            {
                @Override
                public void onSuccess(String result)
                {
                    decrementLoads();

                    // A null name is logged and shows nothing; salutationShown stays false, so a
                    // later success still collapses the view.
                    if (result == null)
                    {
                        timber.log.Timber.e("Failed to set salutation view: failed to get salutation");
                        return;
                    }

                    // The last argument is true only on the first display after a reset.
                    getViewState().showSalutationView(result, true, !salutationShown);

                    if (!salutationShown)
                    {
                        // expanded is true after a reset, so this toggle collapses the view.
                        toggleExpanded();
                        salutationShown = true;
                    }
                }

                @Override
                public void onError(Exception ex)
                {
                    timber.log.Timber.e(ex, "Failed to set salutation view");
                    decrementLoads();
                }
            }
        );
    }

    /**
     * Also run alone from onNameChanged. In that case loadDepth goes from zero to one and back, so
     * endLoad judges readiness with the other flags from earlier loads.
     */
    private void loadPillTrack()
    {
        beginLoad();
        pillTrackReady = true;

        executor.execute(
            new Callable<PillPast>()
            {
                @Override
                public PillPast call() throws Exception
                {
                    pillTrackLock.lock();
                    try
                    {
                        return pillPastLoader.createVirtualPillPast();
                    }
                    finally
                    {
                        pillTrackLock.unlock();
                    }
                }
            },
            new TaskCallback<PillPast>()
            {
                @Override
                public void onSuccess(PillPast pillPast)
                {
                    // The callable must not return null, because pillPast is dereferenced without
                    // a check.
                    boolean pillPastAvailable = pillPast.getRemindersListNotEmpty();
                    boolean justTracked = pillPastAvailable && pillPast.getAllRemindersTracked();

                    getViewState().showPillTrackView(pillPastAvailable, justTracked);
                    // Example: reminders exist but not all are tracked, so the flag becomes false
                    // and the salutation stays hidden.
                    pillTrackReady = (!pillPastAvailable || justTracked);

                    endLoad();
                }

                @Override
                public void onError(Exception ex)
                {
                    timber.log.Timber.e(ex, "Failed to set pill track view");
                    endLoad();
                }
            }
        );
    }

    /**
     * Also run alone from onTagChanged, with the same single-load effect on loadDepth as
     * loadPillTrack.
     */
    private void loadRefillTrack()
    {
        beginLoad();
        refillTrackReady = true;
        executor.execute(
                new Callable<List<RefillTrack>>()
                {
                    @Override
                    public List<RefillTrack> call() throws Exception
                    {
                        // Shares pillTrackLock with loadPillTrack, so the two background reads
                        // never overlap.
                        pillTrackLock.lock();
                        try
                        {
                            return refillTrackLoader.getRefillTracks();
                        }
                        finally
                        {
                            pillTrackLock.unlock();
                        }
                    }
                },
                new TaskCallback<List<RefillTrack>>()
                {
                    @Override
                    public void onSuccess(List<RefillTrack> result)
                    {
                        boolean refillTrackAvailable = !result.isEmpty();
                        // Only the first refill track decides whether the next track is past due.
                        boolean nextTrackAvailable = (!result.isEmpty()) && result.get(0).isPastDue();

                        // An empty list leaves allTracked true, and refillTrackAvailable false
                        // also makes the section ready.
                        boolean allTracked = true;
                        for (RefillTrack rt: result)
                        {
                            if (!rt.getTracked())
                            {
                                allTracked = false;
                                break;
                            }
                        }

                        getViewState().showRefillTrackView(refillTrackAvailable, nextTrackAvailable, allTracked);
                        refillTrackReady = (!refillTrackAvailable || allTracked);

                        endLoad();
                    }

                    @Override
                    public void onError(Exception ex)
                    {
                        timber.log.Timber.e(ex, "Failed to set pill track view");
                        endLoad();
                    }
                }
        );
    }

    private void loadPillReminder()
    {
        incrementLoads();

        executor.execute(
                new Callable<Boolean>()
                {
                    @Override
                    public Boolean call() throws Exception
                    {
                        pillReminderLock.lock();
                        try
                        {
                            return pillReminderLoader.hasPendingRefills();
                        }
                        finally
                        {
                            pillReminderLock.unlock();
                        }
                    }
                },
                new TaskCallback<Boolean>()
                {
                    @Override
                    public void onSuccess(Boolean result)
                    {
                        decrementLoads();
                        getViewState().showPillReminderCallout(result);
                    }

                    @Override
                    public void onError(Exception ex)
                    {
                        timber.log.Timber.e(ex, "Failed to set pill reminder view");
                        decrementLoads();
                    }
                }
        );
    }

    /**
     * Counted by both counters, so it takes part in the cache refresh and in the salutation
     * decision.
     */
    private void loadDailyTip()
    {
        beginLoad();
        incrementLoads();

        tipReady = true;
        executor.execute(
                new Callable<Tip>()
                {
                    @Override
                    public Tip call() throws Exception
                    {
                        tipLock.lock();
                        try
                        {
                            return tipLoader.getTodayTip();
                        }
                        finally
                        {
                            tipLock.unlock();
                        }
                    }
                },
                new TaskCallback<Tip>()
                {
                    @Override
                    public void onSuccess(Tip result)
                    {
                        decrementLoads();

                        boolean tipAvailable = (result != null);
                        // A tip counts as done when it has a positive reading time; a null tip has
                        // nothing to show and counts as ready.
                        boolean readingSecondsAvailable = (tipAvailable && result.getReadingTimeSeconds() > 0);

                        getViewState().showTipCallout(result, tipAvailable, readingSecondsAvailable);

                        tipReady = (!tipAvailable || readingSecondsAvailable);
                        endLoad();
                    }

                    @Override
                    public void onError(Exception ex)
                    {
                        timber.log.Timber.e(ex, "Failed to set daily tip view");
                        // Both counters are lowered on failure too, so neither one stays raised
                        // after an error.
                        decrementLoads();
                        endLoad();
                    }
                }
        );
    }

    /**
     * Uses both counters, like loadDailyTip. All three readiness flags start true, so a failed
     * load does not block the salutation.
     */
    private void loadArticleQuiz()
    {
        beginLoad();
        incrementLoads();

        articleReady = true;
        quizReady = true;
        surveyReady = true;

        executor.execute(
                new Callable<ArticleQuizHolder>() {
                    @Override
                    public ArticleQuizHolder call() throws Exception
                    {
                        // One lock covers all three reads, because getNextArticle writes display
                        // and removal events while it searches.
                        articleLock.lock();
                        try
                        {
                            Article article = articleLoader.getNextArticle();
                            SurveyQuiz quiz = articleQuizLoader.getNextQuiz();
                            SurveyQuiz survey = articleQuizLoader.getNextSurvey();

                            return new ArticleQuizHolder(article, quiz, survey);
                        }
                        finally
                        {
                            articleLock.unlock();
                        }
                    }
                },
                new TaskCallback<ArticleQuizHolder>()
                {
                    @Override
                    public void onSuccess(ArticleQuizHolder result)
                    {
                        decrementLoads();
                        Article article = result.article;
                        SurveyQuiz survey = result.survey;
                        SurveyQuiz quiz = result.quiz;

                        boolean articleAvailable = (article != null);
                        boolean articleCompleted = (articleAvailable && article.getReadingCompleted());

                        getViewState().showArticleCallout(article, articleAvailable, articleCompleted);

                        boolean quizAvailable = (quiz != null);
                        boolean quizCompleted = (quizAvailable && quiz.getCompleted());

                        getViewState().showQuizCallout(quiz, quizAvailable, quizCompleted);

                        boolean surveyAvailable = (survey != null);
                        boolean surveyCompleted = (surveyAvailable && survey.getCompleted());

                        getViewState().showSurveyCallout(survey, surveyAvailable, surveyCompleted);

                        // Example: an article that is available but not completed makes
                        // articleReady false, so endLoad hides the salutation.
                        articleReady = (!articleAvailable || articleCompleted);
                        quizReady = (!quizAvailable || quizCompleted);
                        surveyReady = (!surveyAvailable || surveyCompleted);

                        endLoad();
                    }

                    @Override
                    public void onError(Exception ex)
                    {
                        timber.log.Timber.e(ex, "Failed to set article, quiz, survey view");
                        decrementLoads();
                        endLoad();
                    }
                }
        );
    }

    private void beginLoad()
    {
        loadDepth++;
    }

    /**
     * Only the call that brings the depth to zero acts; earlier finishers return at once. Because
     * the tip and article callbacks lower pendingLoads before calling this, the cache refresh can
     * run before the salutation load starts, and that load's own completion can trigger another
     * refresh.
     */
    private void endLoad()
    {
        loadDepth--;
        if (loadDepth > 0)
        {
            return;
        }

        if (pillTrackReady && refillTrackReady && tipReady && articleReady && quizReady && surveyReady)
        {
            loadSalutation();
        }
        else
        {
            // Resets the state so that the next time every section is ready, the salutation shows
            // and collapses the view again.
            salutationShown = false;
            expanded = true;
            getViewState().showSalutationView(null, false, false);
        }
    }

    @Override
    protected void onFirstViewAttach()
    {
        super.onFirstViewAttach();
        // The repositories report changes back through onNameChanged and onTagChanged, which
        // reload only the pill track and refill track sections.
        pillTrackRepository.registerListener(this);
        refillTrackRepository.registerListener(this);
        expanded = true;
        salutationShown = false;
    }

    @Override
    public void onNameChanged(String fullName)
    {
        loadPillTrack();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void onTagChanged(String fullName)
    {
        loadRefillTrack();
    }

    @Override
    public void onDestroy()
    {
        // Undoes the registry subscription made in the constructor and the two listeners added in
        // onFirstViewAttach.
        registry.unsubscribe();
        pillTrackRepository.unregisterListener();
        refillTrackRepository.unregisterListener();

        super.onDestroy();
    }

    public void refresh()
    {
        // Runs before startOnboarding, so a due what's-new check suppresses the force update
        // prompt.
        markOnboardingStarted();
        startOnboarding();
        loadAll();
    }

    public void openSettings()
    {
        getViewState().startMyPoints();
    }

    @Override
    public void run()
    {
        // Sync runs are ignored while no view is attached; unlike refresh, this path skips
        // markOnboardingStarted.
        if (getAttachedViews().size() > 0)
        {
            startOnboarding();
            loadAll();
        }
    }

    /*
     * show and hide expanded today view.
     */
    public void toggleExpanded()
    {
        // Also called from the first salutation load after a reset, to collapse the view
        // automatically.
        expanded = !expanded;
        getViewState().toggleExpandedTodayView(expanded);
    }

    /**
     * Carries the three background results to the callback; any of them may be null.
     */
    private class ArticleQuizHolder
    {
        public ArticleQuizHolder(Article article, SurveyQuiz quiz, SurveyQuiz survey)
        {
            this.article = article;
            this.quiz = quiz;
            this.survey = survey;
        }

        private Article article;
        private SurveyQuiz quiz;
        private SurveyQuiz survey;
    }

    /**
     * Carries the welcome message and salutation image index from the background call to the
     * callback.
     */
    private class WelcomeViewData
    {
        public WelcomeViewData(TodayWelcomeView.WelcomeMessageType welcomeMessage, TodayWelcomeView.TodayImageIndex salutation)
        {
            this.welcomeMessage = welcomeMessage;
            this.salutation = salutation;
        }

        private TodayWelcomeView.WelcomeMessageType welcomeMessage;
        private TodayWelcomeView.TodayImageIndex salutation;
    }
}
