/*
 * Completes a constructed RulesMatrixLoader by first applying the injector supplied for its
 * ContentLoader base type and then assigning each of its six rule-task fields from a matching
 * provider. A factory such as RulesMatrixLoaderFactory runs an injector of this type right after
 * construction, and the loader's store step depends on every one of these fields being set. It
 * writes the fields directly, which works because they are package-private and this class is in
 * the same package.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.BaseRepository;
import com.torleto.dailycharge.presenter.rules2.ArticleRuleTask;
import com.torleto.dailycharge.presenter.rules2.DailyTipRuleTask;
import com.torleto.dailycharge.presenter.rules2.QuizRuleTask;
import com.torleto.dailycharge.presenter.rules2.SurveyRuleTask;
import com.torleto.dailycharge.presenter.rules2.TaskNotificationRuleTask;
import com.torleto.dailycharge.presenter.rules2.WelcomeMessageRuleTask;
import com.torleto.dailycharge.presenter.network.call.body.RulesMatrixResponseBody;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RulesMatrixLoaderMembersInjector implements MembersInjector<RulesMatrixLoader> {

    /**
     * Handles whatever the ContentLoader base type needs injected; it is typed on the exact
     * generic arguments RulesMatrixLoader uses, so the instance can be passed to it unchanged.
     */
    private final MembersInjector<ContentLoader<RulesMatrixResponseBody, RulesMatrixResponseBody, BaseRepository>> loaderInjector;
    /**
     * Each provider is asked for a value on every injection, so each loader gets whatever that
     * provider returns at that moment.
     */
    private final Provider<WelcomeMessageRuleTask> welcomeMessagePresenterProvider;
    private final Provider<ArticleRuleTask> articlesPresenterProvider;
    private final Provider<TaskNotificationRuleTask> taskNotificationsPresenterProvider;
    private final Provider<QuizRuleTask> quizzesPresenterProvider;
    private final Provider<SurveyRuleTask> surveysPresenterProvider;
    private final Provider<DailyTipRuleTask> dailyTipsPresenterProvider;

    /**
     * The asserts only run with assertions enabled; without them a null provider goes unnoticed
     * until injectMembers calls get on it.
     */
    public RulesMatrixLoaderMembersInjector(MembersInjector<ContentLoader<RulesMatrixResponseBody, RulesMatrixResponseBody, BaseRepository>> loaderInjector, Provider<WelcomeMessageRuleTask> welcomeMessagePresenterProvider, Provider<ArticleRuleTask> articlesPresenterProvider, Provider<TaskNotificationRuleTask> taskNotificationsPresenterProvider, Provider<QuizRuleTask> quizzesPresenterProvider, Provider<SurveyRuleTask> surveysPresenterProvider, Provider<DailyTipRuleTask> dailyTipsPresenterProvider) {
        assert loaderInjector != null;
        this.loaderInjector = loaderInjector;
        assert welcomeMessagePresenterProvider != null;
        this.welcomeMessagePresenterProvider = welcomeMessagePresenterProvider;
        assert articlesPresenterProvider != null;
        this.articlesPresenterProvider = articlesPresenterProvider;
        assert taskNotificationsPresenterProvider != null;
        this.taskNotificationsPresenterProvider = taskNotificationsPresenterProvider;
        assert quizzesPresenterProvider != null;
        this.quizzesPresenterProvider = quizzesPresenterProvider;
        assert surveysPresenterProvider != null;
        this.surveysPresenterProvider = surveysPresenterProvider;
        assert dailyTipsPresenterProvider != null;
        this.dailyTipsPresenterProvider = dailyTipsPresenterProvider;
    }

    /**
     * Only forwards to the constructor, returning the result as a plain MembersInjector.
     */
    public static MembersInjector<RulesMatrixLoader> create(MembersInjector<ContentLoader<RulesMatrixResponseBody, RulesMatrixResponseBody, BaseRepository>> loaderInjector, Provider<WelcomeMessageRuleTask> welcomeMessagePresenterProvider, Provider<ArticleRuleTask> articlesPresenterProvider, Provider<TaskNotificationRuleTask> taskNotificationsPresenterProvider, Provider<QuizRuleTask> quizzesPresenterProvider, Provider<SurveyRuleTask> surveysPresenterProvider, Provider<DailyTipRuleTask> dailyTipsPresenterProvider) {
        return new RulesMatrixLoaderMembersInjector(loaderInjector, welcomeMessagePresenterProvider, articlesPresenterProvider, taskNotificationsPresenterProvider, quizzesPresenterProvider, surveysPresenterProvider, dailyTipsPresenterProvider);
    }

    @Override
    public void injectMembers(RulesMatrixLoader instance) {
        // A null loader is rejected up front, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-type injection runs first, so the six rule-task assignments below are the last
            // writes this injector makes to the instance.
            loaderInjector.injectMembers(instance);
            instance.welcomeMessagePresenter = welcomeMessagePresenterProvider.get();
            instance.articlesPresenter = articlesPresenterProvider.get();
            instance.taskNotificationsPresenter = taskNotificationsPresenterProvider.get();
            instance.quizzesPresenter = quizzesPresenterProvider.get();
            instance.surveysPresenter = surveysPresenterProvider.get();
            instance.dailyTipsPresenter = dailyTipsPresenterProvider.get();
        }
    }
}
