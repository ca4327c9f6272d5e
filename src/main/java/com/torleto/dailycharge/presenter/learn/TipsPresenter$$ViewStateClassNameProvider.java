package com.torleto.dailycharge.presenter.learn;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class TipsPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public TipsPresenter$$ViewStateClassNameProvider() {
    // Moxy locates the view state through this exact class name.
    super("com.torleto.dailycharge.view.learn.tips.TipsView$$State");
  }
}
