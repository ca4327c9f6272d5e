/*
 * Tells the MVP library which view state class backs the learn menu presenter by passing the name
 * of LearnView$$State.
 */
package com.torleto.dailycharge.presenter.learn;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class LearnPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public LearnPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.learn.LearnView$$State");
  }
}
