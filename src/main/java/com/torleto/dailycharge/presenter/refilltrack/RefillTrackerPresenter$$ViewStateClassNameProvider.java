package com.torleto.dailycharge.presenter.refilltrack;

import com.a.a.k;

/**
 * This is a plain string, so renaming or moving the view-state class must update it.
 */
public class RefillTrackerPresenter$$ViewStateClassNameProvider extends k {
  public RefillTrackerPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.refilltrack.RefillTrackerView$$State");
  }
}
