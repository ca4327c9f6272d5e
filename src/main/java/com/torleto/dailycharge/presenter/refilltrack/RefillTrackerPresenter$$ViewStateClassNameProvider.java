/*
 * Supplies the ViewStateClassNameProvider superclass with the fully qualified name of the
 * view-state class paired with RefillTrackerPresenter.
 */
package com.torleto.dailycharge.presenter.refilltrack;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class RefillTrackerPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public RefillTrackerPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.refilltrack.RefillTrackerView$$State");
  }
}
