package com.torleto.dailycharge.presenter.pilltrack;

import com.a.a.k;

/**
 * Names PillTrackerView's generated state class; the string must match it exactly.
 */
public class PillTrackerPresenter$$ViewStateClassNameProvider extends k {
  public PillTrackerPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.pilltrack.PillTrackerView$$State");
  }
}
