/*
 * Exposes a single accessor through which callers obtain the TodayPresenter.
 */
package com.torleto.dailycharge.presenter.today;

public interface TodayComponent {

    TodayPresenter getPresenter();

}
