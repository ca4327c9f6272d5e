package com.torleto.dailycharge.view.learn;

import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;

import java.util.Set;

/**
 * Each call is stored, forwarded to attached views, then passed to mViewCommands.b. With no views,
 * it stays only in mViewCommands.
 */
public class LearnView$$State extends com.a.a.b.a_2<LearnView> implements LearnView {


  /**
   * visible is kept on the command, so applying it later uses the original value.
   */
  public class ShowSurveysItemCommand extends b_2<LearnView> {
    public final boolean visible;

    ShowSurveysItemCommand(boolean visible) {
      super("showSurveysItem", com.a.a.b.a.a_2.class);
      this.visible = visible;
    }

    @Override
    public void a(LearnView mvpView) {
      mvpView.showSurveysItem(visible);
      LearnView$$State.this.d(mvpView).add(this);
    }
  }

  public class ShowQuizzesItemCommand extends b_2<LearnView> {
    public final boolean visible;

    ShowQuizzesItemCommand(boolean visible) {
      super("showQuizzesItem", com.a.a.b.a.a_2.class);
      this.visible = visible;
    }

    @Override
    public void a(LearnView mvpView) {
      mvpView.showQuizzesItem(visible);
      LearnView$$State.this.d(mvpView).add(this);
    }
  }

  private c_2<LearnView> mViewCommands = new c_2<>();

  @Override
  public void a(LearnView view, Set<b_2<LearnView>> currentState) {
    // Returns early when mViewCommands.a() is true. Otherwise the stored commands are applied
    // against the view's current set.
    if(mViewCommands.a()) {
      return;
    }

    mViewCommands.a(view, currentState);
  }

  @Override
  public void showSurveysItem(boolean visible) {
    ShowSurveysItemCommand command = new ShowSurveysItemCommand(visible);
    mViewCommands.a(command);

    // No attached views: the command was already given to mViewCommands.a, so the value is not
    // dropped.
    if (a == null || a.isEmpty()) {
      return;
    }

    for(LearnView mvpView: a) {
      // Direct calls mark the view before invoking it. The command's own a method invokes first
      // and marks afterwards.
      d(mvpView).add(command);
      mvpView.showSurveysItem(visible);
    }

    mViewCommands.b(command);
  }

  @Override
  public void showQuizzesItem(boolean visible) {
    // Stored and forwarded the same way as surveys, even though LearnFragment does nothing with
    // it.
    ShowQuizzesItemCommand command = new ShowQuizzesItemCommand(visible);
    mViewCommands.a(command);

    if (a == null || a.isEmpty()) {
      return;
    }

    for(LearnView mvpView: a) {
      d(mvpView).add(command);
      mvpView.showQuizzesItem(visible);
    }

    mViewCommands.b(command);
  }
}
