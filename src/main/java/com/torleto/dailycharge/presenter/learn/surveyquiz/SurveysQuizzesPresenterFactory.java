/*
 * Builds SurveysQuizzesPresenter instances from six providers, including the Android Resources,
 * plus a members injector. createPresenter pulls one value from each provider in constructor
 * order, constructs the presenter, then injects its fields. get forwards to createPresenter, so
 * callers through the raw Factory type receive an Object.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import android.content.res.Resources;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.presenter.sync.QuizSyncJob;
import com.torleto.dailycharge.presenter.sync.SurveySyncJob;

public final class SurveysQuizzesPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SurveysQuizzesPresenter> membersInjector;

  private final javax.inject.Provider<SurveyQuizRepository> userRepository;

  private final javax.inject.Provider<SurveySyncJob> surveySelector;

  private final javax.inject.Provider<QuizSyncJob> surveyStore;

  private final javax.inject.Provider<Resources> resources;

  private final javax.inject.Provider<RuleEventStore> surveyRepository;

  private final javax.inject.Provider<RuleEventPrefs> surveyCache;

  /**
   * Asserts apply only when assertions are enabled; without them a null provider is stored and
   * fails at its first get call in createPresenter.
   */
  public SurveysQuizzesPresenterFactory(
      dagger.MembersInjector<SurveysQuizzesPresenter> membersInjector,
      javax.inject.Provider<SurveyQuizRepository> userRepository,
      javax.inject.Provider<SurveySyncJob> surveySelector,
      javax.inject.Provider<QuizSyncJob> surveyStore,
      javax.inject.Provider<Resources> resources,
      javax.inject.Provider<RuleEventStore> surveyRepository,
      javax.inject.Provider<RuleEventPrefs> surveyCache) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert surveySelector != null;
    this.surveySelector = surveySelector;
    assert surveyStore != null;
    this.surveyStore = surveyStore;
    assert resources != null;
    this.resources = resources;
    assert surveyRepository != null;
    this.surveyRepository = surveyRepository;
    assert surveyCache != null;
    this.surveyCache = surveyCache;
  }

  public static dagger.internal.Factory<SurveysQuizzesPresenter> create(
      dagger.MembersInjector<SurveysQuizzesPresenter> membersInjector,
      javax.inject.Provider<SurveyQuizRepository> userRepository,
      javax.inject.Provider<SurveySyncJob> surveySelector,
      javax.inject.Provider<QuizSyncJob> surveyStore,
      javax.inject.Provider<Resources> resources,
      javax.inject.Provider<RuleEventStore> surveyRepository,
      javax.inject.Provider<RuleEventPrefs> surveyCache) {
    // Wraps the arguments in a new factory each time, without caching.
    return new SurveysQuizzesPresenterFactory(membersInjector, userRepository, surveySelector, surveyStore, resources, surveyRepository, surveyCache);
  }

  public SurveysQuizzesPresenter createPresenter() {
    // Order must match the constructor: SurveyQuizRepository, SurveySyncJob, QuizSyncJob,
    // Resources, RuleEventStore, RuleEventPrefs, taken from userRepository, surveySelector,
    // surveyStore, resources, surveyRepository and surveyCache.
    SurveysQuizzesPresenter instance = new SurveysQuizzesPresenter(userRepository.get(), surveySelector.get(), surveyStore.get(), resources.get(), surveyRepository.get(), surveyCache.get());
    // Injection comes after construction, so fields the injector sets cannot be used from the
    // presenter constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Each get yields a new presenter.
    return createPresenter();
  }
}
