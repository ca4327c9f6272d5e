/*
 * Supplies the fully qualified name of the TopicsView$$State view state class as a string, so
 * renaming that class requires updating it.
 */
package com.torleto.dailycharge.presenter.learn;

public class TopicsPresenter$$ViewStateClassNameProvider extends com.arellomobile.mvp.ViewStateClassNameProvider {
  public TopicsPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.learn.articles.TopicsView$$State");
  }
}
