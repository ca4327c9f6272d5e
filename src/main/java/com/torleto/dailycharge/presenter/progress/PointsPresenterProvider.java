/*
 * Supplies a PointsPresenter through its single get method.
 */
package com.torleto.dailycharge.presenter.progress;

public interface PointsPresenterProvider {
  PointsPresenter get();
}
