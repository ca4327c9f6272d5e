/*
 * Stateless enum singleton Dagger factory; each get builds a new RuleHandlerSelector, which loads
 * its handlers from the application.
 */
package com.torleto.dailycharge.presenter.rules;

import dagger.internal.Factory;

public enum RuleHandlerSelectorFactory implements Factory<RuleHandlerSelector> {
  INSTANCE;
  
  @Override
  public RuleHandlerSelector get() {  
    return new RuleHandlerSelector();
  }

  public static Factory<RuleHandlerSelector> create() {  
    return INSTANCE;
  }
}
