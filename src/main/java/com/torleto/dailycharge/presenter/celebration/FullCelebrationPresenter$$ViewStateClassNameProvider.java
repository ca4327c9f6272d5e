/*
 * Gives the MVP library the fully qualified name of the view state class that
 * FullCelebrationPresenter works with, as a string passed to the base constructor.
 */
package com.torleto.dailycharge.presenter.celebration;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class FullCelebrationPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {

    public FullCelebrationPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.celebration.FullCelebrationView$$State");
    }
}
