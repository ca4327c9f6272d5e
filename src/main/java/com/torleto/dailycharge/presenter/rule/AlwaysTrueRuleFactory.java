/*
 * Supplies AlwaysTrueRule to Dagger: each get() creates a fresh rule through its no-argument
 * constructor and runs the members injector on it before returning it.
 */
package com.torleto.dailycharge.presenter.rule;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AlwaysTrueRuleFactory implements Factory<AlwaysTrueRule> {
  private final MembersInjector<AlwaysTrueRule> membersInjector;

  public AlwaysTrueRuleFactory(MembersInjector<AlwaysTrueRule> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AlwaysTrueRule get() {
    AlwaysTrueRule instance = new AlwaysTrueRule();
    // Runs member injection on the rule after it has been constructed.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AlwaysTrueRule> create(MembersInjector<AlwaysTrueRule> membersInjector) {
    return new AlwaysTrueRuleFactory(membersInjector);
  }
}
