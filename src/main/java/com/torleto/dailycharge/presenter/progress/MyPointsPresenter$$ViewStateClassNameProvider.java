package com.torleto.dailycharge.presenter.progress;

import com.a.a.k;

public class MyPointsPresenter$$ViewStateClassNameProvider extends k {

    public MyPointsPresenter$$ViewStateClassNameProvider() {
        // The state class is named by a string. Renaming MyPointsView$$State must be matched here.
        super("com.torleto.dailycharge.view.progress.points.MyPointsView$$State");
    }

}
