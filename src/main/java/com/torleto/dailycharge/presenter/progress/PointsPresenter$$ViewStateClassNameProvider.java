package com.torleto.dailycharge.presenter.progress;

import com.a.a.k;

public class PointsPresenter$$ViewStateClassNameProvider extends k {

    public PointsPresenter$$ViewStateClassNameProvider() {
        // The state class is named by a string. Renaming PointsView$$State must be matched here.
        super("com.torleto.dailycharge.view.progress.points.PointsView$$State");
    }

}
