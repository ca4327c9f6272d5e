/*
 * Declares create, which supplies a RefillTrackerPresenter to whoever holds the factory.
 */
package com.torleto.dailycharge.presenter.refilltrack;

public interface RefillTrackerPresenterFactory {
    RefillTrackerPresenter create();
}
