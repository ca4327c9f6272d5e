/*
 * Declares one creation method that yields a ready FullCelebrationPresenter.
 */
package com.torleto.dailycharge.presenter.celebration;

public interface FullCelebrationPresenterFactory {
    FullCelebrationPresenter create();
}
