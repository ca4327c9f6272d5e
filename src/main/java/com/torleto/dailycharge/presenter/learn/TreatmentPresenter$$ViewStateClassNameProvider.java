/*
 * Supplies the fully qualified name of the TreatmentsView$$State view state class as a string, so
 * renaming that class requires updating it.
 */
package com.torleto.dailycharge.presenter.learn;

public class TreatmentPresenter$$ViewStateClassNameProvider extends com.arellomobile.mvp.ViewStateClassNameProvider {
  public TreatmentPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.learn.treatments.TreatmentsView$$State");
  }
}
