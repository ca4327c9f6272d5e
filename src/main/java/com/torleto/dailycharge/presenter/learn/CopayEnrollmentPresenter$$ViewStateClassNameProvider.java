/*
 * Tells the MVP library which view state class backs the copay enrollment presenter by passing the
 * name of CopayCardEnrollmentView$$State.
 */
package com.torleto.dailycharge.presenter.learn;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class CopayEnrollmentPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public CopayEnrollmentPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.learn.copay.CopayCardEnrollmentView$$State");
  }
}
