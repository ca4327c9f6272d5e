/*
 * Supplies the fully qualified name of the view-state class used for WelcomePresenter; the string
 * must match that class exactly.
 */
package com.torleto.dailycharge.presenter.welcome;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class WelcomePresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
    public WelcomePresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.welcome.WelcomeView$$State");
    }
}
