/*
 * Sits between the presenter and attached SecurityQuestionsView instances and records each view
 * call as a command. Each method builds a command and passes it to commandQueue.beforeApply. If
 * any views are attached, it then adds the command to each view's current state, calls the view,
 * and passes it to afterApply. restoreState replays queued commands on a view that attaches again.
 * Each command's apply calls the same view method and records itself in that view's current state.
 */
package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

public class SecurityQuestionsView$$State
    extends com.arellomobile.mvp.viewstate.MvpViewState<SecurityQuestionsView>
    implements SecurityQuestionsView
{

  /**
   * Holds the commands that the strategies keep for replay to views that attach later.
   */
  private com.arellomobile.mvp.viewstate.ViewCommands<SecurityQuestionsView> commandQueue = new com.arellomobile.mvp.viewstate.ViewCommands<>();

  @Override
  public void restoreState(SecurityQuestionsView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<SecurityQuestionsView>> currentState) {
    // With nothing queued, there is nothing to replay.
    if (commandQueue.isEmpty()) {
      return;
    }
    commandQueue.reapply(view, currentState);
  }

  public class ShowNextScreenCommand
      extends com.arellomobile.mvp.viewstate.ViewCommand<SecurityQuestionsView>
  {

    public final int firstQuestionId;
    public final int secondQuestionId;
    public final String firstSessionId;
    public final String secondSessionId;

    ShowNextScreenCommand(int firstQuestionId, int secondQuestionId, String firstSessionId, String secondSessionId) {
      // The name and SkipStrategy go to the base class. Only ShowProgressCommand passes AddToEndSingleStrategy.
      super("showNextScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.firstQuestionId = firstQuestionId;
      this.secondQuestionId = secondQuestionId;
      this.firstSessionId = firstSessionId;
      this.secondSessionId = secondSessionId;
    }

    @Override
    public void apply(SecurityQuestionsView mvpView) {
      mvpView.showNextScreen(firstQuestionId, secondQuestionId, firstSessionId, secondSessionId);
      // Recording the command keeps this view's state in line with what was applied to it.
      SecurityQuestionsView$$State.this.getCurrentState(mvpView).add(this);
    }

  }

  public class ShowErrorCommand
      extends com.arellomobile.mvp.viewstate.ViewCommand<SecurityQuestionsView>
  {

    public final CallError error;

    ShowErrorCommand(CallError error) {
      // With SkipStrategy, an error reaches only the views attached at that moment and is not
      // replayed later.
      super("showError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(SecurityQuestionsView mvpView) {
      mvpView.showError(error);
      SecurityQuestionsView$$State.this.getCurrentState(mvpView).add(this);
    }

  }

  public class ShowQuestionsCommand
      extends com.arellomobile.mvp.viewstate.ViewCommand<SecurityQuestionsView>
  {

    public final int firstQuestionId;
    public final int secondQuestionId;

    ShowQuestionsCommand(int firstQuestionId, int secondQuestionId) {
      super("showQuestions", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.firstQuestionId = firstQuestionId;
      this.secondQuestionId = secondQuestionId;
    }

    @Override
    public void apply(SecurityQuestionsView mvpView) {
      mvpView.showQuestions(firstQuestionId, secondQuestionId);
      SecurityQuestionsView$$State.this.getCurrentState(mvpView).add(this);
    }

  }

  public class ShowProgressCommand
      extends com.arellomobile.mvp.viewstate.ViewCommand<SecurityQuestionsView>
  {

    public final boolean visible;

    ShowProgressCommand(boolean visible) {
      // AddToEndSingleStrategy drops an earlier progress command before queueing this one, so a
      // view that attaches again gets only the latest visibility.
      super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(SecurityQuestionsView mvpView) {
      mvpView.showProgress(visible);
      SecurityQuestionsView$$State.this.getCurrentState(mvpView).add(this);
    }

  }

  @Override
  public void showNextScreen(int firstQuestionId, int secondQuestionId, String firstSessionId, String secondSessionId) {
    SecurityQuestionsView$$State.ShowNextScreenCommand command =
        new SecurityQuestionsView$$State.ShowNextScreenCommand(firstQuestionId, secondQuestionId, firstSessionId, secondSessionId);
    commandQueue.beforeApply(command);
    // With no view attached, the view call and afterApply are skipped, and only what beforeApply
    // kept remains for restoreState.
    if ((mViews!= null)&&!mViews.isEmpty()) {
      for (SecurityQuestionsView mvpView: mViews) {
        // The command is recorded in the view's state before the view is called.
        getCurrentState(mvpView).add(command);
        mvpView.showNextScreen(firstQuestionId, secondQuestionId, firstSessionId, secondSessionId);
      }
      commandQueue.afterApply(command);
    }
  }

  @Override
  public void showError(CallError error) {
    SecurityQuestionsView$$State.ShowErrorCommand command =
        new SecurityQuestionsView$$State.ShowErrorCommand(error);
    commandQueue.beforeApply(command);
    if ((mViews!= null)&&!mViews.isEmpty()) {
      for (SecurityQuestionsView mvpView: mViews) {
        getCurrentState(mvpView).add(command);
        mvpView.showError(error);
      }
      commandQueue.afterApply(command);
    }
  }

  @Override
  public void showQuestions(int firstQuestionId, int secondQuestionId) {
    SecurityQuestionsView$$State.ShowQuestionsCommand command =
        new SecurityQuestionsView$$State.ShowQuestionsCommand(firstQuestionId, secondQuestionId);
    commandQueue.beforeApply(command);
    if ((mViews!= null)&&!mViews.isEmpty()) {
      for (SecurityQuestionsView mvpView: mViews) {
        getCurrentState(mvpView).add(command);
        mvpView.showQuestions(firstQuestionId, secondQuestionId);
      }
      commandQueue.afterApply(command);
    }
  }

  @Override
  public void showProgress(boolean visible) {
    SecurityQuestionsView$$State.ShowProgressCommand command = new SecurityQuestionsView$$State.ShowProgressCommand(visible);
    commandQueue.beforeApply(command);
    if ((mViews!= null)&&!mViews.isEmpty()) {
      for (SecurityQuestionsView mvpView: mViews) {
        getCurrentState(mvpView).add(command);
        mvpView.showProgress(visible);
      }
      commandQueue.afterApply(command);
    }
  }

}
