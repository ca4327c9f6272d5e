package com.torleto.dailycharge.presenter.learn;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class TipPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public TipPresenter$$ViewStateClassNameProvider() {
    // The view state class is resolved from this exact string.
    super("com.torleto.dailycharge.view.learn.tips.TipView$$State");
  }
}
