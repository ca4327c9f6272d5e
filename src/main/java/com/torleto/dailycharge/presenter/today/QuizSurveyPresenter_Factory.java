/*
 * Produces QuizSurveyPresenter instances by calling the no-argument constructor and then running
 * the member injector on the new object.
 */
package com.torleto.dailycharge.presenter.today;

public final class QuizSurveyPresenter_Factory implements dagger.internal.Factory<QuizSurveyPresenter> {
    private final dagger.MembersInjector<QuizSurveyPresenter> presenterInjector;

    public QuizSurveyPresenter_Factory(dagger.MembersInjector<QuizSurveyPresenter> presenterInjector) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
    }

    @Override
    public QuizSurveyPresenter get() {
        QuizSurveyPresenter instance = new QuizSurveyPresenter();
        // Injection must follow construction; until it runs, the repository fields are null and
        // getNextQuiz or getNextSurvey would dereference them.
        presenterInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<QuizSurveyPresenter> create(dagger.MembersInjector<QuizSurveyPresenter> presenterInjector) {
        return new QuizSurveyPresenter_Factory(presenterInjector);
    }
}
