/*
 * Gives the MVP library the fully qualified name of the view state class for TodayView.
 */
package com.torleto.dailycharge.presenter.today;

public class TodayPresenter$$ViewStateClassNameProvider extends com.arellomobile.mvp.ViewStateClassNameProvider
{
    public TodayPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.today.TodayView$$State");
    }
}
