/*
 * Fills the fields of an ArticlePresenter that has already been constructed. injectMembers first
 * passes the instance to the injector for BaseWebViewPresenter<ArticleView>, then assigns twelve
 * ArticlePresenter fields from twelve providers, calling get() once on each. The constructor and
 * static create() only store the base injector and the providers, so nothing is resolved until
 * injectMembers runs. ArticlePresenterFactory takes a MembersInjector of this type and calls it
 * right after the constructor.
 */
package com.torleto.dailycharge.presenter.learn;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;
import com.torleto.dailycharge.presenter.sync.ArticleLikesSync;
import com.torleto.dailycharge.presenter.sync.ArticleStatisticsSync;
import com.torleto.dailycharge.presenter.sync.ContentFileStore;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.PointsSyncJob;
import com.torleto.dailycharge.view.learn.articles.ArticleView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticlePresenterMembersInjector implements MembersInjector<ArticlePresenter> {
  private final MembersInjector<BaseWebViewPresenter<ArticleView>> membersInjector;
  private final Provider<ArticleRepository> repositoryProvider;
  /**
   * The provider names don't match their types; injectMembers decides which field each one fills,
   * e.g. trackerProvider supplies fileStorage and sessionProvider supplies articleSync.
   */
  private final Provider<ContentFileStore> trackerProvider;
  private final Provider<ArticleStatisticsSync> sessionProvider;
  private final Provider<ArticleLikesSync> preferencesProvider;
  private final Provider<LevelsSyncJob> networkProvider;
  private final Provider<TaskRunner> executorProvider;
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<BadgeAwardsPresenter> badgeManagerProvider;
  private final Provider<PointsSyncJob> settingsProvider;
  private final Provider<RuleEventRecorder> dataProvider;
  private final Provider<RuleEventStore> userProvider;

  public ArticlePresenterMembersInjector(
      MembersInjector<BaseWebViewPresenter<ArticleView>> membersInjector, 
      Provider<ArticleRepository> repositoryProvider, 
      Provider<ContentFileStore> trackerProvider, 
      Provider<ArticleStatisticsSync> sessionProvider, 
      Provider<ArticleLikesSync> preferencesProvider, 
      Provider<LevelsSyncJob> networkProvider, 
      Provider<TaskRunner> executorProvider, 
      Provider<AssetManager> assetManagerProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<BadgeAwardsPresenter> badgeManagerProvider, 
      Provider<PointsSyncJob> settingsProvider, 
      Provider<RuleEventRecorder> dataProvider, 
      Provider<RuleEventStore> userProvider) {  
    // Each assert runs only when Java assertions are enabled; without them a null argument is
    // stored and throws a NullPointerException on the first injectMembers call that uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert assetManagerProvider != null;
    this.assetManagerProvider = assetManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert badgeManagerProvider != null;
    this.badgeManagerProvider = badgeManagerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    // A null target is rejected before the base injector or any provider is touched, so no get()
    // call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first, so inherited members are set before the fields declared
    // on ArticlePresenter.
    membersInjector.injectMembers(instance);
    // get() is called again on every injection, so whether two presenters share an instance
    // depends on how each provider is bound, not on this class; if a get() throws, the fields
    // above stay assigned and the ones below stay unset.
    instance.articleRepository = repositoryProvider.get();
    instance.fileStorage = trackerProvider.get();
    instance.articleSync = sessionProvider.get();
    instance.likesSync = preferencesProvider.get();
    instance.streakSync = networkProvider.get();
    instance.executor = executorProvider.get();
    instance.assets = assetManagerProvider.get();
    instance.resources = resourcesProvider.get();
    instance.badgeSync = badgeManagerProvider.get();
    instance.achievementSync = settingsProvider.get();
    instance.ruleTracker = dataProvider.get();
    instance.quizRepository = userProvider.get();
  }

  /**
   * Passes its thirteen arguments to the constructor in the same order, so the same assertions
   * apply.
   */
  public static MembersInjector<ArticlePresenter> create(
      MembersInjector<BaseWebViewPresenter<ArticleView>> membersInjector, 
      Provider<ArticleRepository> repositoryProvider, 
      Provider<ContentFileStore> trackerProvider, 
      Provider<ArticleStatisticsSync> sessionProvider, 
      Provider<ArticleLikesSync> preferencesProvider, 
      Provider<LevelsSyncJob> networkProvider, 
      Provider<TaskRunner> executorProvider, 
      Provider<AssetManager> assetManagerProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<BadgeAwardsPresenter> badgeManagerProvider, 
      Provider<PointsSyncJob> settingsProvider, 
      Provider<RuleEventRecorder> dataProvider, 
      Provider<RuleEventStore> userProvider) {  
      return new ArticlePresenterMembersInjector(
          membersInjector, 
          repositoryProvider, 
          trackerProvider, 
          sessionProvider, 
          preferencesProvider, 
          networkProvider, 
          executorProvider, 
          assetManagerProvider, 
          resourcesProvider, 
          badgeManagerProvider, 
          settingsProvider, 
          dataProvider, 
          userProvider);
  }
}
