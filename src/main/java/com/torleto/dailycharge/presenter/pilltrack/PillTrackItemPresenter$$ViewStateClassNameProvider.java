/*
 * Gives the MVP library base class the fully qualified name of the view state class that
 * PillTrackItemPresenter's view commands go through.
 */
package com.torleto.dailycharge.presenter.pilltrack;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class PillTrackItemPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public PillTrackItemPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.progress.pilltrack.PillTrackItemView$$State");
  }
}
