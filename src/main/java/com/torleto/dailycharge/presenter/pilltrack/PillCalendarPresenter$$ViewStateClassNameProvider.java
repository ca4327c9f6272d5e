/*
 * Gives the MVP library base class the fully qualified name of the view state class that
 * PillCalendarPresenter's view commands go through.
 */
package com.torleto.dailycharge.presenter.pilltrack;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class PillCalendarPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public PillCalendarPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.progress.pilltrack.PillCalendarView$$State");
  }
}
