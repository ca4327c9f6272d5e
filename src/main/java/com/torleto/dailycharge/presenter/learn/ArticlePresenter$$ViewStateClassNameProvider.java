/*
 * Tells the MVP library which view state class backs the article presenter by passing the fully
 * qualified name of ArticleView$$State.
 */
package com.torleto.dailycharge.presenter.learn;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class ArticlePresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public ArticlePresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.learn.articles.ArticleView$$State");
  }
}
