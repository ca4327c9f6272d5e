package com.torleto.dailycharge.presenter.pilltrack;

import com.a.a.k;

/**
 * Names PillCalendarView's generated state class; the string must match it exactly.
 */
public class PillCalendarPresenter$$ViewStateClassNameProvider extends k {
  public PillCalendarPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.progress.pilltrack.PillCalendarView$$State");
  }
}
