/*
 * Creates DisplayedDaysRule instances for Dagger: get() fetches a RuleEventStore and a
 * SessionManager from the providers, constructs the rule with them, runs the members injector, and
 * returns it. create is a static wrapper around the constructor.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DisplayedDaysRuleFactory implements Factory<DisplayedDaysRule> {
  private final MembersInjector<DisplayedDaysRule> membersInjector;

  /**
   * Source of the store the rule queries for an element's display event.
   */
  private final Provider<RuleEventStore> ruleEventRepositoryProvider;

  /**
   * Source of the SessionManager whose login day count the rule compares against.
   */
  private final Provider<SessionManager> loginStatusServiceProvider;

  public DisplayedDaysRuleFactory(
      MembersInjector<DisplayedDaysRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    // These asserts fire only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ruleEventRepositoryProvider != null;
    this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
    assert loginStatusServiceProvider != null;
    this.loginStatusServiceProvider = loginStatusServiceProvider;
  }

  @Override
  public DisplayedDaysRule get() {
    DisplayedDaysRule instance =
        new DisplayedDaysRule(ruleEventRepositoryProvider.get(), loginStatusServiceProvider.get());
    // Member injection runs on the rule after it is constructed and before it is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DisplayedDaysRule> create(
      MembersInjector<DisplayedDaysRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    return new DisplayedDaysRuleFactory(
        membersInjector, ruleEventRepositoryProvider, loginStatusServiceProvider);
  }
}
