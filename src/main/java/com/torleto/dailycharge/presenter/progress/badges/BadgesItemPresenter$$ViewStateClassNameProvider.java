package com.torleto.dailycharge.presenter.progress.badges;

import com.arellomobile.mvp.ViewStateClassNameProvider;

/** Supportive class that provides the name of the ViewState class of {@link com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenter} */
public class BadgesItemPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public BadgesItemPresenter$$ViewStateClassNameProvider() {
    // The class name is a plain string, so renaming or moving BadgesItemView$$State must update it
    // here.
    super("com.torleto.dailycharge.view.progress.badges.BadgesItemView$$State");
  }
}
