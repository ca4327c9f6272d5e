/*
 * Fills the package-private dependency fields of a BadgeAwardsPresenter from eight providers, one
 * per field. create and the constructor take the providers in the same fixed order. injectMembers
 * calls each provider's get once per presenter and assigns the result. The provider names do not
 * match the fields they feed, so the mapping is set only by the assignments in injectMembers.
 */
package com.torleto.dailycharge.presenter.progress.badges;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.presenter.AppOpenTracker;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.presenter.sync.BadgeSync;

public final class BadgeAwardsPresenterMembersInjector implements dagger.MembersInjector<BadgeAwardsPresenter> {

  private final javax.inject.Provider<AppOpenTracker> presenterProvider;

  private final javax.inject.Provider<RuleEventPrefs> preferencesProvider;

  private final javax.inject.Provider<SessionManager> networkProvider;

  private final javax.inject.Provider<PlainPreferences> preferenceStoreProvider;

  private final javax.inject.Provider<BadgeEventRepository> badgeRepositoryProvider;

  private final javax.inject.Provider<ArticleRepository> topicRepositoryProvider;

  private final javax.inject.Provider<BadgeSync> sessionProvider;

  private final javax.inject.Provider<TaskRunner> executorProvider;

  /**
   * Each provider is stored as given. The null checks are asserts, so they only run when
   * assertions are enabled; otherwise a null provider fails later, at injection.
   */
  public BadgeAwardsPresenterMembersInjector(
      javax.inject.Provider<AppOpenTracker> presenterProvider, javax.inject.Provider<RuleEventPrefs> preferencesProvider, javax.inject.Provider<SessionManager> networkProvider, javax.inject.Provider<PlainPreferences> preferenceStoreProvider, javax.inject.Provider<BadgeEventRepository> badgeRepositoryProvider, javax.inject.Provider<ArticleRepository> topicRepositoryProvider, javax.inject.Provider<BadgeSync> sessionProvider, javax.inject.Provider<TaskRunner> executorProvider) {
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
   * Takes the same argument order as the constructor. All eight provider types differ, so passing
   * them in the wrong order fails to compile.
   */
  public static dagger.MembersInjector<BadgeAwardsPresenter> create(
      javax.inject.Provider<AppOpenTracker> presenterProvider, javax.inject.Provider<RuleEventPrefs> preferencesProvider, javax.inject.Provider<SessionManager> networkProvider, javax.inject.Provider<PlainPreferences> preferenceStoreProvider, javax.inject.Provider<BadgeEventRepository> badgeRepositoryProvider, javax.inject.Provider<ArticleRepository> topicRepositoryProvider, javax.inject.Provider<BadgeSync> sessionProvider, javax.inject.Provider<TaskRunner> executorProvider) {
    return new BadgeAwardsPresenterMembersInjector(presenterProvider, preferencesProvider, networkProvider, preferenceStoreProvider, badgeRepositoryProvider, topicRepositoryProvider, sessionProvider, executorProvider);
  }

  @Override
  public void injectMembers(BadgeAwardsPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Mapping: presenterProvider feeds preferences, preferencesProvider feeds streakSettings,
    // networkProvider feeds accountState and sessionProvider feeds celebrationSession; each
    // remaining provider feeds the field of its own type.
    instance.preferences = presenterProvider.get();
    instance.streakSettings = preferencesProvider.get();
    instance.accountState = networkProvider.get();
    instance.preferenceStore = preferenceStoreProvider.get();
    instance.badgeRepository = badgeRepositoryProvider.get();
    instance.topicRepository = topicRepositoryProvider.get();
    instance.celebrationSession = sessionProvider.get();
    instance.taskExecutor = executorProvider.get();
  }
}
