/*
 * Builds a new WebBrowserPresenter on every get() call and runs the members injector on it before
 * returning it.
 */
package com.torleto.dailycharge.presenter.webbrowser;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WebBrowserPresenterFactory implements Factory<WebBrowserPresenter> {
  private final MembersInjector<WebBrowserPresenter> membersInjector;

  public WebBrowserPresenterFactory(MembersInjector<WebBrowserPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WebBrowserPresenter> create(MembersInjector<WebBrowserPresenter> membersInjector) {
    return new WebBrowserPresenterFactory(membersInjector);
  }

  @Override
  public WebBrowserPresenter get() {
    return createPresenter();
  }
  
  /**
   * Construction comes before injection, so injected members are not yet set while the constructor
   * runs.
   */
  public WebBrowserPresenter createPresenter() {
    WebBrowserPresenter newInstance = new WebBrowserPresenter();
    membersInjector.injectMembers(newInstance);
    return newInstance;
  }
}
