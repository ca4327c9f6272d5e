package com.torleto.dailycharge.view.celebration;

import com.telbelix.base.viewstate.strategy.d_2;
import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;

import java.util.Set;

/**
 * Each call is stored in mViewCommands, forwarded to every attached view, then passed to
 * mViewCommands.b.
 */
public class FullCelebrationView$$State extends com.a.a.b.a_2<FullCelebrationView> implements FullCelebrationView {


  public class ShowPointsScreenCommand extends b_2<FullCelebrationView> {
    ShowPointsScreenCommand() {
      super("showPointsScreen", d_2.class);
    }

    @Override
    public void a(FullCelebrationView mvpView) {
      mvpView.showPointsScreen();

      FullCelebrationView$$State.this.d(mvpView).add(this);
    }
  }

  private c_2<FullCelebrationView> mViewCommands = new c_2<>();

  @Override
  public void a(FullCelebrationView view, Set<b_2<FullCelebrationView>> currentState) {
    // Returns early when mViewCommands.a() is true. Otherwise the stored commands are applied
    // against the view's current set.
    if(mViewCommands.a()) {
      return;
    }

    mViewCommands.a(view, currentState);
  }

  @Override
  public void showPointsScreen() {
    ShowPointsScreenCommand command = new ShowPointsScreenCommand();
    mViewCommands.a(command);

    // With no views attached, the command has already been given to mViewCommands.a and is not
    // passed to b.
    if (a == null || a.isEmpty()) {
      return;
    }

    for(FullCelebrationView mvpView: a) {
      // Direct calls mark the view before invoking it. ShowPointsScreenCommand.a invokes first and
      // marks afterwards.
      d(mvpView).add(command);
      mvpView.showPointsScreen();
    }

    mViewCommands.b(command);
  }
}
