/*
 * Dagger factory for QuizSyncJob. Each get() reads a SurveyQuizSync and a SurveyQuizRepository
 * from their providers and passes them to the constructor. It then runs the members injector on
 * the new job before returning it, so every call yields a distinct job. create() only wraps the
 * three arguments in a new factory and keeps no cache.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizSync;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuizSyncJobFactory implements Factory<QuizSyncJob> {

    private final MembersInjector<QuizSyncJob> membersInjector;
    private final Provider<SurveyQuizSync> quizServiceProvider;
    private final Provider<SurveyQuizRepository> repositoryProvider;

    public QuizSyncJobFactory(MembersInjector<QuizSyncJob> membersInjector, Provider<SurveyQuizSync> quizServiceProvider, Provider<SurveyQuizRepository> repositoryProvider) {
        
        // These asserts run only when Java assertions are enabled. With them off, a null argument
        // is stored and shows up as a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        
        assert quizServiceProvider != null;
        this.quizServiceProvider = quizServiceProvider;
        
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override 
    public QuizSyncJob get() {
        QuizSyncJob instance = new QuizSyncJob(quizServiceProvider.get(), repositoryProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<QuizSyncJob> create(MembersInjector<QuizSyncJob> membersInjector, Provider<SurveyQuizSync> quizServiceProvider, Provider<SurveyQuizRepository> repositoryProvider) {
        return new QuizSyncJobFactory(membersInjector, quizServiceProvider, repositoryProvider);
    }
}
