/*
 * Gives the MVP library base class the fully qualified name of the view state class that
 * PillTrackerPresenter's view commands go through.
 */
package com.torleto.dailycharge.presenter.pilltrack;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class PillTrackerPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public PillTrackerPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.pilltrack.PillTrackerView$$State");
  }
}
