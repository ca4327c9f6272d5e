/*
 * Hands out a BadgesPresenter with its dependencies already injected.
 */
package com.torleto.dailycharge.presenter.progress.badges;

public interface BadgesPresenterComponent {

    BadgesPresenter getPresenter();

}
