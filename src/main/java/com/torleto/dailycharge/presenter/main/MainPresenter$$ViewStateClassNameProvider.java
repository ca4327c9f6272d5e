/*
 * Tells the MVP library which view-state class goes with MainPresenter by passing that class's
 * fully qualified name to the base provider.
 */
package com.torleto.dailycharge.presenter.main;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class MainPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
    public MainPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.main.MainView$$State");
    }
}
