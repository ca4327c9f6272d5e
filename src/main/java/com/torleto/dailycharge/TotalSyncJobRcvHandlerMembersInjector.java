/*
 * Fills the injectable fields of a TotalSyncJobRcvHandler from one Provider per field. The
 * providers are stored once at construction and read again on every injectMembers call. The
 * handler's package-private fields are assigned directly, which is why this class sits in the same
 * package.
 */
package com.torleto.dailycharge;

import android.content.Context;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.presenter.rules2.RuleEventSubmitTask;
import com.torleto.dailycharge.presenter.today.ArticleScheduler;
import com.torleto.dailycharge.presenter.today.PillPastProvider;
import com.torleto.dailycharge.presenter.today.QuizSurveyPresenter;
import com.torleto.dailycharge.presenter.today.RefillTrackProvider;
import com.torleto.dailycharge.presenter.today.TipPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Used by TotalSyncJobRcvHandlerFactory right after the handler's constructor returns, so any
 * field values the constructor's own injection set are replaced by these providers' values.
 */
public final class TotalSyncJobRcvHandlerMembersInjector implements MembersInjector<TotalSyncJobRcvHandler> {
    /**
     * One provider per handler field; the order matches the constructor and create parameters.
     */
    private final Provider<PillTrackRepository> chargeRepositoryProvider;
    private final Provider<TaskRunner> asyncExecutorProvider;
    private final Provider<TipPresenter2> tipPresenterProvider;
    private final Provider<PillPastProvider> pillPastPresenterProvider;
    private final Provider<RefillTrackProvider> refillTrackPresenterProvider;
    private final Provider<QuizSurveyPresenter> quizPresenterProvider;
    private final Provider<ArticleScheduler> articlePresenterProvider;
    private final Provider<RuleEventSubmitTask> notificationPresenterProvider;
    private final Provider<Context> contextProvider;

    public TotalSyncJobRcvHandlerMembersInjector(
            Provider<PillTrackRepository> chargeRepositoryProvider,
            Provider<TaskRunner> asyncExecutorProvider,
            Provider<TipPresenter2> tipPresenterProvider,
            Provider<PillPastProvider> pillPastPresenterProvider,
            Provider<RefillTrackProvider> refillTrackPresenterProvider,
            Provider<QuizSurveyPresenter> quizPresenterProvider,
            Provider<ArticleScheduler> articlePresenterProvider,
            Provider<RuleEventSubmitTask> notificationPresenterProvider,
            Provider<Context> contextProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // accepted here and fails later, with a NullPointerException, when injectMembers calls get
        // on it.
        assert chargeRepositoryProvider != null;
        this.chargeRepositoryProvider = chargeRepositoryProvider;
        assert asyncExecutorProvider != null;
        this.asyncExecutorProvider = asyncExecutorProvider;
        assert tipPresenterProvider != null;
        this.tipPresenterProvider = tipPresenterProvider;
        assert pillPastPresenterProvider != null;
        this.pillPastPresenterProvider = pillPastPresenterProvider;
        assert refillTrackPresenterProvider != null;
        this.refillTrackPresenterProvider = refillTrackPresenterProvider;
        assert quizPresenterProvider != null;
        this.quizPresenterProvider = quizPresenterProvider;
        assert articlePresenterProvider != null;
        this.articlePresenterProvider = articlePresenterProvider;
        assert notificationPresenterProvider != null;
        this.notificationPresenterProvider = notificationPresenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(TotalSyncJobRcvHandler instance) {
        // A null target is refused up front, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets whatever its provider returns at this moment. Whether that is a shared
        // object or a new one depends on how the provider is bound.
        instance.chargeRepository = chargeRepositoryProvider.get();
        instance.asyncExecutor = asyncExecutorProvider.get();
        instance.tipPresenter = tipPresenterProvider.get();
        instance.pillPastPresenter = pillPastPresenterProvider.get();
        instance.refillTrackPresenter = refillTrackPresenterProvider.get();
        instance.quizPresenter = quizPresenterProvider.get();
        instance.articlePresenter = articlePresenterProvider.get();
        instance.notificationPresenter = notificationPresenterProvider.get();
        // context is set last. Nothing here reads it, but the handler needs it for shared
        // preferences and badges once all four loads have reported.
        instance.context = contextProvider.get();
    }

    /**
     * Static entry point that only wraps the nine providers in a new injector; it takes them in
     * the same order as the constructor.
     */
    public static MembersInjector<TotalSyncJobRcvHandler> create(
            Provider<PillTrackRepository> chargeRepositoryProvider,
            Provider<TaskRunner> asyncExecutorProvider,
            Provider<TipPresenter2> tipPresenterProvider,
            Provider<PillPastProvider> pillPastPresenterProvider,
            Provider<RefillTrackProvider> refillTrackPresenterProvider,
            Provider<QuizSurveyPresenter> quizPresenterProvider,
            Provider<ArticleScheduler> articlePresenterProvider,
            Provider<RuleEventSubmitTask> notificationPresenterProvider,
            Provider<Context> contextProvider) {
        return new TotalSyncJobRcvHandlerMembersInjector(chargeRepositoryProvider, asyncExecutorProvider, tipPresenterProvider, pillPastPresenterProvider, refillTrackPresenterProvider, quizPresenterProvider, articlePresenterProvider, notificationPresenterProvider, contextProvider);
    }

}
