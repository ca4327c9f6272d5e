/*
 * Declares the accessor that a dependency component implements to hand out a WelcomePresenter.
 */
package com.torleto.dailycharge.presenter.welcome;

public interface WelcomePresenterComponent {
  WelcomePresenter getPresenter();
}
