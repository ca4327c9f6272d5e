/*
 * Passes the fully qualified name of the BaseWebView state class to the Moxy base class. Being a
 * string, the name is not checked at compile time.
 */
package com.torleto.dailycharge.presenter.legal;

import com.arellomobile.mvp.ViewStateClassNameProvider;

/**
 * Class names for Mvp view state.
 */
public class AcceptTermsOfUsePresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public AcceptTermsOfUsePresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.webview.BaseWebView$$State");
  }
}
