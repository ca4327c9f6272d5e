/*
 * Builds NoParamTrueRule for Dagger: every get() call makes a new rule with the no-argument
 * constructor and runs the members injector on it before returning it.
 */
package com.torleto.dailycharge.presenter.rule;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NoParamTrueRuleFactory implements Factory<NoParamTrueRule> {
  private final MembersInjector<NoParamTrueRule> membersInjector;

  public NoParamTrueRuleFactory(MembersInjector<NoParamTrueRule> membersInjector) {
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NoParamTrueRule get() {
    NoParamTrueRule instance = new NoParamTrueRule();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NoParamTrueRule> create(
      MembersInjector<NoParamTrueRule> membersInjector) {
    return new NoParamTrueRuleFactory(membersInjector);
  }
}
