/*
 * Supplies a MyPointsPresenter through its single get method.
 */
package com.torleto.dailycharge.presenter.progress;

public interface MyPointsPresenterProvider {
  MyPointsPresenter get();
}
