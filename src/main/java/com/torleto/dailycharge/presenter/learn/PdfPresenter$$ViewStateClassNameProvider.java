package com.torleto.dailycharge.presenter.learn;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class PdfPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public PdfPresenter$$ViewStateClassNameProvider() {
    // Moxy finds the view state by this exact class name string.
    super("com.torleto.dailycharge.view.learn.PdfView$$State");
  }
}
