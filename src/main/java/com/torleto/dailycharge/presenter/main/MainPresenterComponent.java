/*
 * Exposes the MainPresenter built by the dependency graph through a single getter.
 */
package com.torleto.dailycharge.presenter.main;

public interface MainPresenterComponent {
    MainPresenter getPresenter();
}
