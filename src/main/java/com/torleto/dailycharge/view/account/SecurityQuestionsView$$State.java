package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

/**
 * Each view call becomes a command object. A command passed to a view is added to that view's set
 * from d.
 */
public class SecurityQuestionsView$$State
    extends com.a.a.b.a_2<SecurityQuestionsView>
    implements SecurityQuestionsView
{

  private com.a.a.b.c_2<SecurityQuestionsView> commandQueue = new com.a.a.b.c_2<>();

  @Override
  public void a(SecurityQuestionsView view, Set<com.a.a.b.b_2<SecurityQuestionsView>> currentState) {
    // Returns early when commandQueue.a() is true. Otherwise the view and currentState go to the
    // queue.
    if (commandQueue.a()) {
      return;
    }
    commandQueue.a(view, currentState);
  }

  /**
   * Arguments are kept in final fields so the same call can be applied again to a later view.
   */
  public class ShowNextScreenCommand
      extends com.a.a.b.b_2<SecurityQuestionsView>
  {

    public final int firstQuestionId;
    public final int secondQuestionId;
    public final String firstSessionId;
    public final String secondSessionId;

    ShowNextScreenCommand(int firstQuestionId, int secondQuestionId, String firstSessionId, String secondSessionId) {
      // The name and d_2 go to the base class. Only ShowProgressCommand passes a_2.
      super("showNextScreen", com.a.a.b.a.d_2.class);
      this.firstQuestionId = firstQuestionId;
      this.secondQuestionId = secondQuestionId;
      this.firstSessionId = firstSessionId;
      this.secondSessionId = secondSessionId;
    }

    @Override
    public void a(SecurityQuestionsView mvpView) {
      mvpView.showNextScreen(firstQuestionId, secondQuestionId, firstSessionId, secondSessionId);
      // The view is called first, and then this command is added to that view's set.
      SecurityQuestionsView$$State.this.d(mvpView).add(this);
    }

  }

  public class ShowErrorCommand
      extends com.a.a.b.b_2<SecurityQuestionsView>
  {

    public final CallError error;

    ShowErrorCommand(CallError error) {
      super("showError", com.a.a.b.a.d_2.class);
      this.error = error;
    }

    @Override
    public void a(SecurityQuestionsView mvpView) {
      mvpView.showError(error);
      SecurityQuestionsView$$State.this.d(mvpView).add(this);
    }

  }

  public class ShowQuestionsCommand
      extends com.a.a.b.b_2<SecurityQuestionsView>
  {

    public final int firstQuestionId;
    public final int secondQuestionId;

    ShowQuestionsCommand(int firstQuestionId, int secondQuestionId) {
      super("showQuestions", com.a.a.b.a.d_2.class);
      this.firstQuestionId = firstQuestionId;
      this.secondQuestionId = secondQuestionId;
    }

    @Override
    public void a(SecurityQuestionsView mvpView) {
      mvpView.showQuestions(firstQuestionId, secondQuestionId);
      SecurityQuestionsView$$State.this.d(mvpView).add(this);
    }

  }

  public class ShowProgressCommand
      extends com.a.a.b.b_2<SecurityQuestionsView>
  {

    public final boolean visible;

    ShowProgressCommand(boolean visible) {
      super("showProgress", com.a.a.b.a.a_2.class);
      this.visible = visible;
    }

    @Override
    public void a(SecurityQuestionsView mvpView) {
      mvpView.showProgress(visible);
      SecurityQuestionsView$$State.this.d(mvpView).add(this);
    }

  }

  @Override
  public void showNextScreen(int firstQuestionId, int secondQuestionId, String firstSessionId, String secondSessionId) {
    SecurityQuestionsView$$State.ShowNextScreenCommand command =
        new SecurityQuestionsView$$State.ShowNextScreenCommand(firstQuestionId, secondQuestionId, firstSessionId, secondSessionId);
    // The command is handed to commandQueue.a before delivery. commandQueue.b runs only when at
    // least one view is attached, so with none attached b is never called.
    commandQueue.a(command);
    if ((a!= null)&&!a.isEmpty()) {
      for (SecurityQuestionsView mvpView: a) {
        // Each attached view records the command before the call reaches it.
        d(mvpView).add(command);
        mvpView.showNextScreen(firstQuestionId, secondQuestionId, firstSessionId, secondSessionId);
      }
      commandQueue.b(command);
    }
  }

  @Override
  public void showError(CallError error) {
    SecurityQuestionsView$$State.ShowErrorCommand command =
        new SecurityQuestionsView$$State.ShowErrorCommand(error);
    commandQueue.a(command);
    if ((a!= null)&&!a.isEmpty()) {
      for (SecurityQuestionsView mvpView: a) {
        d(mvpView).add(command);
        mvpView.showError(error);
      }
      commandQueue.b(command);
    }
  }

  @Override
  public void showQuestions(int firstQuestionId, int secondQuestionId) {
    SecurityQuestionsView$$State.ShowQuestionsCommand command =
        new SecurityQuestionsView$$State.ShowQuestionsCommand(firstQuestionId, secondQuestionId);
    commandQueue.a(command);
    if ((a!= null)&&!a.isEmpty()) {
      for (SecurityQuestionsView mvpView: a) {
        d(mvpView).add(command);
        mvpView.showQuestions(firstQuestionId, secondQuestionId);
      }
      commandQueue.b(command);
    }
  }

  @Override
  public void showProgress(boolean visible) {
    SecurityQuestionsView$$State.ShowProgressCommand command = new SecurityQuestionsView$$State.ShowProgressCommand(visible);
    commandQueue.a(command);
    if ((a!= null)&&!a.isEmpty()) {
      for (SecurityQuestionsView mvpView: a) {
        d(mvpView).add(command);
        mvpView.showProgress(visible);
      }
      commandQueue.b(command);
    }
  }

}
