/*
 * Fills a QuizSurveyPresenter in two layers: a RuleEvaluator injector sets the inherited rule and
 * event fields, then the survey quiz repository provider sets the subclass's own field.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.SurveyQuizRepository;

public final class QuizSurveyPresenter_MembersInjector implements dagger.MembersInjector<QuizSurveyPresenter> {
    /**
     * Accepted as a RuleEvaluator injector because QuizSurveyPresenter extends RuleEvaluator.
     */
    private final dagger.MembersInjector<RuleEvaluator> basePresenterInjector;
    private final javax.inject.Provider<SurveyQuizRepository> surveyQuizRepositoryProvider;

    public QuizSurveyPresenter_MembersInjector(dagger.MembersInjector<RuleEvaluator> basePresenterInjector, javax.inject.Provider<SurveyQuizRepository> surveyQuizRepositoryProvider) {
        assert basePresenterInjector != null;
        this.basePresenterInjector = basePresenterInjector;
        assert surveyQuizRepositoryProvider != null;
        this.surveyQuizRepositoryProvider = surveyQuizRepositoryProvider;
    }

    public static dagger.MembersInjector<QuizSurveyPresenter> create(dagger.MembersInjector<RuleEvaluator> basePresenterInjector, javax.inject.Provider<SurveyQuizRepository> surveyQuizRepositoryProvider) {
        return new QuizSurveyPresenter_MembersInjector(basePresenterInjector, surveyQuizRepositoryProvider);
    }

    @Override
    public void injectMembers(QuizSurveyPresenter instance) {
        // The null check runs before delegating, so the base injector never sees a null target
        // from here.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs first; if it throws, surveyQuizRepository is left unset.
        basePresenterInjector.injectMembers(instance);
        instance.surveyQuizRepository = surveyQuizRepositoryProvider.get();
    }
}
