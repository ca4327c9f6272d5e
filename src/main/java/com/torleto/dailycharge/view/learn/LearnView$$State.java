package com.torleto.dailycharge.view.learn;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Set;

/**
 * Sits between the presenter and LearnView. Each call becomes a command that is kept in
 * ViewCommands and applied to every attached view, and restoreState replays the kept commands to a
 * view that attaches later. Both commands use AddToEndSingleStrategy, so only the latest command
 * of each kind is kept. Example: after showSurveysItem(true) and then showSurveysItem(false), a
 * newly attached view receives only false.
 */
public class LearnView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<LearnView> implements LearnView {


  public class ShowSurveysItemCommand extends ViewCommand<LearnView> {
    public final boolean visible;

    ShowSurveysItemCommand(boolean visible) {
      super("showSurveysItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(LearnView mvpView) {
      mvpView.showSurveysItem(visible);
      // Adding itself to the view's current state records that this view already has the command,
      // which reapply uses so the command is not repeated.
      LearnView$$State.this.getCurrentState(mvpView).add(this);
    }
  }

  public class ShowQuizzesItemCommand extends ViewCommand<LearnView> {
    public final boolean visible;

    ShowQuizzesItemCommand(boolean visible) {
      super("showQuizzesItem", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(LearnView mvpView) {
      mvpView.showQuizzesItem(visible);
      LearnView$$State.this.getCurrentState(mvpView).add(this);
    }
  }

  private ViewCommands<LearnView> mViewCommands = new ViewCommands<>();

  @Override
  public void restoreState(LearnView view, Set<ViewCommand<LearnView>> currentState) {
    // When no commands are kept, there is nothing to replay.
    if(mViewCommands.isEmpty()) {
      return;
    }

    mViewCommands.reapply(view, currentState);
  }

  @Override
  public void showSurveysItem(boolean visible) {
    ShowSurveysItemCommand command = new ShowSurveysItemCommand(visible);
    mViewCommands.beforeApply(command);

    // With no view attached, the command stays only in the queue and reaches a view later through
    // restoreState.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LearnView mvpView: mViews) {
      getCurrentState(mvpView).add(command);
      mvpView.showSurveysItem(visible);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showQuizzesItem(boolean visible) {
    ShowQuizzesItemCommand command = new ShowQuizzesItemCommand(visible);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LearnView mvpView: mViews) {
      getCurrentState(mvpView).add(command);
      mvpView.showQuizzesItem(visible);
    }

    mViewCommands.afterApply(command);
  }
}
