/*
 * Dagger factory for SurveySyncJob. Every get() constructs a new job from the SurveyQuizBulkSync
 * and SurveyQuizRepository providers and then applies the members injector to it. create() returns
 * a new factory around the same arguments each time it is called and keeps no cache.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizBulkSync;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveySyncJobFactory implements Factory<SurveySyncJob> {

    private final MembersInjector<SurveySyncJob> membersInjector;
    private final Provider<SurveyQuizBulkSync> surveyServiceProvider;
    private final Provider<SurveyQuizRepository> quizRepositoryProvider;

    public SurveySyncJobFactory(MembersInjector<SurveySyncJob> membersInjector, Provider<SurveyQuizBulkSync> surveyServiceProvider, Provider<SurveyQuizRepository> quizRepositoryProvider) {
        
        // Assertions are off unless enabled for the runtime. In that case null arguments pass
        // here, and get() throws a NullPointerException later.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        
        assert surveyServiceProvider != null;
        this.surveyServiceProvider = surveyServiceProvider;
        
        assert quizRepositoryProvider != null;
        this.quizRepositoryProvider = quizRepositoryProvider;
    }

    @Override 
    public SurveySyncJob get() {
        // The bulk service goes first and the repository second, matching the SurveySyncJob
        // constructor.
        SurveySyncJob instance = new SurveySyncJob(surveyServiceProvider.get(), quizRepositoryProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SurveySyncJob> create(MembersInjector<SurveySyncJob> membersInjector, Provider<SurveyQuizBulkSync> surveyServiceProvider, Provider<SurveyQuizRepository> quizRepositoryProvider) {
        return new SurveySyncJobFactory(membersInjector, surveyServiceProvider, quizRepositoryProvider);
    }
}
