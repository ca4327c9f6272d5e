/*
 * Builds DisplayedDaysOrAlwaysFalseRule for Dagger by taking a DisplayedDaysRule and an
 * AlwaysFalseRule from their providers, passing them to the constructor, and running the members
 * injector on the result before returning it.
 */
package com.torleto.dailycharge.presenter.rule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DisplayedDaysOrAlwaysFalseRuleFactory implements
    Factory<DisplayedDaysOrAlwaysFalseRule> {
  private final MembersInjector<DisplayedDaysOrAlwaysFalseRule> membersInjector;

  /**
   * Supplies the DisplayedDaysRule that performs the actual day check for the composite rule.
   */
  private final Provider<DisplayedDaysRule> displayedDaysRuleProvider;

  /**
   * Supplies the AlwaysFalseRule used as the second operand of the composite's or-check.
   */
  private final Provider<AlwaysFalseRule> alwaysFalseRuleProvider;

  public DisplayedDaysOrAlwaysFalseRuleFactory(
      MembersInjector<DisplayedDaysOrAlwaysFalseRule> membersInjector,
      Provider<DisplayedDaysRule> displayedDaysRuleProvider,
      Provider<AlwaysFalseRule> alwaysFalseRuleProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert displayedDaysRuleProvider != null;
    this.displayedDaysRuleProvider = displayedDaysRuleProvider;
    assert alwaysFalseRuleProvider != null;
    this.alwaysFalseRuleProvider = alwaysFalseRuleProvider;
  }

  @Override
  public DisplayedDaysOrAlwaysFalseRule get() {
    // Each call builds a fresh composite, and the two inner rules are whatever the providers
    // return at that moment.
    DisplayedDaysOrAlwaysFalseRule instance =
        new DisplayedDaysOrAlwaysFalseRule(
            displayedDaysRuleProvider.get(), alwaysFalseRuleProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DisplayedDaysOrAlwaysFalseRule> create(
      MembersInjector<DisplayedDaysOrAlwaysFalseRule> membersInjector,
      Provider<DisplayedDaysRule> displayedDaysRuleProvider,
      Provider<AlwaysFalseRule> alwaysFalseRuleProvider) {
    return new DisplayedDaysOrAlwaysFalseRuleFactory(
        membersInjector, displayedDaysRuleProvider, alwaysFalseRuleProvider);
  }
}
