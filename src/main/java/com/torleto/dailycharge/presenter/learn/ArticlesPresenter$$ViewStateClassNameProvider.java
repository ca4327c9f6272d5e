/*
 * Tells the MVP library which view state class backs the articles list presenter by passing the
 * name of ArticlesView$$State.
 */
package com.torleto.dailycharge.presenter.learn;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class ArticlesPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public ArticlesPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.learn.articles.ArticlesView$$State");
  }
}
