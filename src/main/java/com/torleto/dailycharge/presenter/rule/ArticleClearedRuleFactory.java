/*
 * Creates ArticleClearedRule instances for Dagger. Each get() asks the two providers for a
 * RuleEventStore and a SessionManager, passes them to the rule's constructor, and then runs the
 * members injector on the new rule. create is a static shortcut for the constructor.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleClearedRuleFactory implements Factory<ArticleClearedRule> {
  private final MembersInjector<ArticleClearedRule> membersInjector;

  private final Provider<RuleEventStore> ruleEventRepositoryProvider;

  private final Provider<SessionManager> loginStatusServiceProvider;

  public ArticleClearedRuleFactory(
      MembersInjector<ArticleClearedRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // provider shows up later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ruleEventRepositoryProvider != null;
    this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
    assert loginStatusServiceProvider != null;
    this.loginStatusServiceProvider = loginStatusServiceProvider;
  }

  @Override
  public ArticleClearedRule get() {
    // The providers are asked again on every call, so this factory caches nothing.
    ArticleClearedRule instance =
        new ArticleClearedRule(
            ruleEventRepositoryProvider.get(), loginStatusServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleClearedRule> create(
      MembersInjector<ArticleClearedRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    return new ArticleClearedRuleFactory(
        membersInjector, ruleEventRepositoryProvider, loginStatusServiceProvider);
  }
}
