package com.torleto.dailycharge.presenter.progress.badges;

import com.arellomobile.mvp.ViewStateClassNameProvider;

/** Supportive class that provides the name of the ViewState class of {@link com.torleto.dailycharge.presenter.progress.badges.BadgesPresenter} */
public class BadgesPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public BadgesPresenter$$ViewStateClassNameProvider() {
    // The class name is a plain string, so renaming or moving BadgesView$$State must update it
    // here.
    super("com.torleto.dailycharge.view.progress.badges.BadgesView$$State");
  }
}
