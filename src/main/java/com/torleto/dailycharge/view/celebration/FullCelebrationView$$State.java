package com.torleto.dailycharge.view.celebration;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Set;

/**
 * Sits between the presenter and FullCelebrationView. Each call becomes a command that is handed
 * to ViewCommands and then run on every attached view. restoreState can later bring newly attached
 * views up to date from those commands.
 */
public class FullCelebrationView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<FullCelebrationView> implements FullCelebrationView {


  public class ShowPointsScreenCommand extends ViewCommand<FullCelebrationView> {
    ShowPointsScreenCommand() {
      super("showPointsScreen", SkipStrategy.class);
    }

    @Override
    public void apply(FullCelebrationView mvpView) {
      mvpView.showPointsScreen();

      // Recording the command in the view's current state lets reapply tell that this view has
      // already received it.
      FullCelebrationView$$State.this.getCurrentState(mvpView).add(this);
    }
  }

  private ViewCommands<FullCelebrationView> mViewCommands = new ViewCommands<>();

  @Override
  public void restoreState(FullCelebrationView view, Set<ViewCommand<FullCelebrationView>> currentState) {
    if(mViewCommands.isEmpty()) {
      return;
    }

    mViewCommands.reapply(view, currentState);
  }

  @Override
  public void showPointsScreen() {
    ShowPointsScreenCommand command = new ShowPointsScreenCommand();
    mViewCommands.beforeApply(command);

    // With no view attached, the call stops after beforeApply, so the command can reach a view
    // later only if its strategy kept it.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(FullCelebrationView mvpView: mViews) {
      getCurrentState(mvpView).add(command);
      mvpView.showPointsScreen();
    }

    mViewCommands.afterApply(command);
  }
}
