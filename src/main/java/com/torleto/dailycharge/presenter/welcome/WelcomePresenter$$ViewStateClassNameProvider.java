package com.torleto.dailycharge.presenter.welcome;

import com.a.a.k;

public class WelcomePresenter$$ViewStateClassNameProvider extends k {
    public WelcomePresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.welcome.WelcomeView$$State");
    }
}
