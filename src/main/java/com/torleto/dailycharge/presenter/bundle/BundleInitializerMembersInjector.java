/*
 * Sets the protected loader fields of a BundleInitializer from nine providers, after first
 * applying the injector given for BundleLoadTask. Factories such as BundleInitializerFactory call
 * injectMembers right after constructing the object, so doWork finds its fields set. The providers
 * are held, not called, until injectMembers runs; each injection calls every provider's get once,
 * in field order.
 */
package com.torleto.dailycharge.presenter.bundle;

import com.torleto.dailycharge.presenter.loader.ArticleLoader;
import com.torleto.dailycharge.presenter.loader.FolderLoader;
import com.torleto.dailycharge.presenter.loader.QuizLoader;
import com.torleto.dailycharge.presenter.loader.ResetPresenter;
import com.torleto.dailycharge.presenter.loader.RulesMatrixLoader;
import com.torleto.dailycharge.presenter.loader.SalutationLoader;
import com.torleto.dailycharge.presenter.loader.SurveyLoader;
import com.torleto.dailycharge.presenter.loader.TipLoader;
import com.torleto.dailycharge.presenter.loader.TopicListCall;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BundleInitializerMembersInjector implements MembersInjector<BundleInitializer> {
  /**
   * Injector for the superclass part of the object, so BundleLoadTask's own injected members are
   * handled by the injector built for that type.
   */
  private final MembersInjector<BundleLoadTask> supertypeInjector;

  /**
   * One Provider per loader field of BundleInitializer, named after the field it fills; a provider
   * may hand out a shared or a fresh object, which this class does not decide.
   */
  private final Provider<TopicListCall> topicListCall;

  private final Provider<ArticleLoader> articleLoader;

  private final Provider<TipLoader> tipLoader;

  private final Provider<FolderLoader> folderLoader;

  private final Provider<QuizLoader> quizLoader;

  private final Provider<SurveyLoader> surveyLoader;

  private final Provider<RulesMatrixLoader> rulesMatrixLoader;

  private final Provider<ResetPresenter> resetPresenter;

  private final Provider<SalutationLoader> salutationLoader;

  public BundleInitializerMembersInjector(
      MembersInjector<BundleLoadTask> supertypeInjector,
      Provider<TopicListCall> topicListCall,
      Provider<ArticleLoader> articleLoader,
      Provider<TipLoader> tipLoader,
      Provider<FolderLoader> folderLoader,
      Provider<QuizLoader> quizLoader,
      Provider<SurveyLoader> surveyLoader,
      Provider<RulesMatrixLoader> rulesMatrixLoader,
      Provider<ResetPresenter> resetPresenter,
      Provider<SalutationLoader> salutationLoader) {
    // Null providers are rejected here only under enabled assertions; otherwise the failure
    // surfaces as a NullPointerException when injectMembers calls get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert topicListCall != null;
    this.topicListCall = topicListCall;
    assert articleLoader != null;
    this.articleLoader = articleLoader;
    assert tipLoader != null;
    this.tipLoader = tipLoader;
    assert folderLoader != null;
    this.folderLoader = folderLoader;
    assert quizLoader != null;
    this.quizLoader = quizLoader;
    assert surveyLoader != null;
    this.surveyLoader = surveyLoader;
    assert rulesMatrixLoader != null;
    this.rulesMatrixLoader = rulesMatrixLoader;
    assert resetPresenter != null;
    this.resetPresenter = resetPresenter;
    assert salutationLoader != null;
    this.salutationLoader = salutationLoader;
  }

  /**
   * Static entry point that passes its ten arguments straight to the constructor.
   */
  public static MembersInjector<BundleInitializer> create(
      MembersInjector<BundleLoadTask> supertypeInjector,
      Provider<TopicListCall> topicListCall,
      Provider<ArticleLoader> articleLoader,
      Provider<TipLoader> tipLoader,
      Provider<FolderLoader> folderLoader,
      Provider<QuizLoader> quizLoader,
      Provider<SurveyLoader> surveyLoader,
      Provider<RulesMatrixLoader> rulesMatrixLoader,
      Provider<ResetPresenter> resetPresenter,
      Provider<SalutationLoader> salutationLoader) {
    return new BundleInitializerMembersInjector(
        supertypeInjector,
        topicListCall,
        articleLoader,
        tipLoader,
        folderLoader,
        quizLoader,
        surveyLoader,
        rulesMatrixLoader,
        resetPresenter,
        salutationLoader);
  }

  @Override
  public void injectMembers(BundleInitializer instance) {
    // Fails fast with a message rather than letting the first assignment throw a bare
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before subclass fields, so the BundleLoadTask part is
    // complete before any loader is assigned.
    supertypeInjector.injectMembers(instance);
    // These protected fields are reachable because this class is in the same package as
    // BundleInitializer.
    instance.topicListCall = topicListCall.get();
    instance.articleLoader = articleLoader.get();
    instance.tipLoader = tipLoader.get();
    instance.folderLoader = folderLoader.get();
    instance.quizLoader = quizLoader.get();
    instance.surveyLoader = surveyLoader.get();
    instance.rulesMatrixLoader = rulesMatrixLoader.get();
    instance.resetPresenter = resetPresenter.get();
    instance.salutationLoader = salutationLoader.get();
  }
}
