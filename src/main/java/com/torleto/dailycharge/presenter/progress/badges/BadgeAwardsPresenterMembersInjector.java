package com.torleto.dailycharge.presenter.progress.badges;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.presenter.AppOpenTracker;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.presenter.sync.BadgeSync;

/**
 * Sets all eight dependency fields of BadgeAwardsPresenter; there is no superclass injector
 * because the presenter extends only Object.
 */
public final class BadgeAwardsPresenterMembersInjector implements b.a_2<BadgeAwardsPresenter> {

  /**
   * Provider names differ from the fields they fill: presenterProvider feeds preferences,
   * preferencesProvider feeds streakSettings, networkProvider feeds accountState, sessionProvider
   * feeds celebrationSession.
   */
  private final javax.a.a_2<AppOpenTracker> presenterProvider;

  private final javax.a.a_2<RuleEventPrefs> preferencesProvider;

  private final javax.a.a_2<SessionManager> networkProvider;

  private final javax.a.a_2<PlainPreferences> preferenceStoreProvider;

  private final javax.a.a_2<BadgeEventRepository> badgeRepositoryProvider;

  private final javax.a.a_2<ArticleRepository> topicRepositoryProvider;

  private final javax.a.a_2<BadgeSync> sessionProvider;

  private final javax.a.a_2<TaskRunner> executorProvider;

  public BadgeAwardsPresenterMembersInjector(
      javax.a.a_2<AppOpenTracker> presenterProvider, javax.a.a_2<RuleEventPrefs> preferencesProvider, javax.a.a_2<SessionManager> networkProvider, javax.a.a_2<PlainPreferences> preferenceStoreProvider, javax.a.a_2<BadgeEventRepository> badgeRepositoryProvider, javax.a.a_2<ArticleRepository> topicRepositoryProvider, javax.a.a_2<BadgeSync> sessionProvider, javax.a.a_2<TaskRunner> executorProvider) {
    // Assertions run only when enabled; without them a null provider surfaces later as a
    // NullPointerException during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert badgeRepositoryProvider != null;
    this.badgeRepositoryProvider = badgeRepositoryProvider;
    assert topicRepositoryProvider != null;
    this.topicRepositoryProvider = topicRepositoryProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  /**
   * All eight parameter types differ, so a misordered argument fails to compile rather than
   * swapping dependencies.
   */
  public static b.a_2<BadgeAwardsPresenter> create(
      javax.a.a_2<AppOpenTracker> presenterProvider, javax.a.a_2<RuleEventPrefs> preferencesProvider, javax.a.a_2<SessionManager> networkProvider, javax.a.a_2<PlainPreferences> preferenceStoreProvider, javax.a.a_2<BadgeEventRepository> badgeRepositoryProvider, javax.a.a_2<ArticleRepository> topicRepositoryProvider, javax.a.a_2<BadgeSync> sessionProvider, javax.a.a_2<TaskRunner> executorProvider) {
    return new BadgeAwardsPresenterMembersInjector(presenterProvider, preferencesProvider, networkProvider, preferenceStoreProvider, badgeRepositoryProvider, topicRepositoryProvider, sessionProvider, executorProvider);
  }

  @Override
  public void a(BadgeAwardsPresenter instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls every provider anew; nothing is cached in this injector.
    instance.preferences = presenterProvider.b();
    instance.streakSettings = preferencesProvider.b();
    instance.accountState = networkProvider.b();
    instance.preferenceStore = preferenceStoreProvider.b();
    instance.badgeRepository = badgeRepositoryProvider.b();
    instance.topicRepository = topicRepositoryProvider.b();
    instance.celebrationSession = sessionProvider.b();
    instance.taskExecutor = executorProvider.b();
  }
}
