/*
 * Builds AlwaysFalseRule instances for Dagger: each get() call constructs a new rule with its
 * no-argument constructor and hands it to the members injector before returning it.
 */
package com.torleto.dailycharge.presenter.rule;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AlwaysFalseRuleFactory implements Factory<AlwaysFalseRule> {
  private final MembersInjector<AlwaysFalseRule> membersInjector;

  public AlwaysFalseRuleFactory(MembersInjector<AlwaysFalseRule> membersInjector) {
    // The assert only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AlwaysFalseRule get() {
    AlwaysFalseRule instance = new AlwaysFalseRule();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AlwaysFalseRule> create(MembersInjector<AlwaysFalseRule> membersInjector) {
    return new AlwaysFalseRuleFactory(membersInjector);
  }
}
