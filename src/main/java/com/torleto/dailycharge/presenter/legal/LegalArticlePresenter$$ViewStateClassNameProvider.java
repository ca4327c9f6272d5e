/*
 * Passes the fully qualified name of the LegalArticleView state class to the Moxy base class; the
 * string must match that class name exactly.
 */
package com.torleto.dailycharge.presenter.legal;

import com.arellomobile.mvp.ViewStateClassNameProvider;

/**
 * Class names for Mvp view state.
 */
public class LegalArticlePresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public LegalArticlePresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.legal.LegalArticleView$$State");
  }
}
