/*
 * Tells the Moxy MVP library which view state class belongs to MyPointsPresenter by passing that
 * class's fully qualified name to the base class.
 */
package com.torleto.dailycharge.presenter.progress;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class MyPointsPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {

    public MyPointsPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.progress.points.MyPointsView$$State");
    }

}
