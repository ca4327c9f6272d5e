/*
 * Declares the accessor that a dependency component implements to hand out a WebBrowserPresenter.
 */
package com.torleto.dailycharge.presenter.webbrowser;

public interface WebBrowserPresenterComponent {
  WebBrowserPresenter getPresenter();
}
