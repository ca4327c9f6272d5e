/*
 * Hands out a BadgesItemPresenter with its dependencies already injected.
 */
package com.torleto.dailycharge.presenter.progress.badges;

public interface BadgesItemPresenterComponent {

    BadgesItemPresenter getPresenter();

}
