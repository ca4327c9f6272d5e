/*
 * Tells the Moxy MVP library which view state class belongs to PointsPresenter by passing that
 * class's fully qualified name to the base class.
 */
package com.torleto.dailycharge.presenter.progress;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class PointsPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {

    public PointsPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.progress.points.PointsView$$State");
    }

}
