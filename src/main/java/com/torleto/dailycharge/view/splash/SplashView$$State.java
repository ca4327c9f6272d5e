/*
 * Relays splash navigation commands to attached splash views. Each call becomes a command that is
 * passed to the queue, applied to every attached view and recorded in that view's state.
 * restoreState replays the queue to a newly attached view.
 */
package com.torleto.dailycharge.view.splash;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Iterator;
import java.util.Set;

public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {
  /**
   * Queue whose strategy hooks decide whether a command is kept for restoreState.
   */
  private ViewCommands<SplashView> viewCommands = new ViewCommands();
  
  public class ShowWelcomeCommand extends ViewCommand<SplashView> {
    ShowWelcomeCommand() {
      // The tag matches the method name, and both commands use strategy SkipStrategy.
      super("showWelcomeView", SkipStrategy.class);
    }
    
    @Override
    public void apply(SplashView view) {
      view.showWelcomeView();
      SplashView$$State.this.getCurrentState(view).add(this);
    }
  }
  
  public void showWelcomeView() {
    ShowWelcomeCommand command = new ShowWelcomeCommand();
    viewCommands.beforeApply(command);
    if ((mViews != null) && (!mViews.isEmpty())) {
      Iterator<SplashView> iterator = mViews.iterator();
      SplashView view;
      // The loop stops before applying the command to the last element, so the two lines after it
      // handle that view; with a single view the loop body never runs. The first next() needs a
      // non-empty set, which the check above guarantees.
      for(view = (SplashView)iterator.next(); iterator.hasNext(); view = (SplashView)iterator.next()) {
        getCurrentState(view).add(command);
        view.showWelcomeView();
      }
      getCurrentState(view).add(command);
      view.showWelcomeView();
      viewCommands.afterApply(command);
    }
  }
  
  public class ShowTermsOfUseCommand extends ViewCommand<SplashView> {
    ShowTermsOfUseCommand() {
      super("showTermsOfUseView", SkipStrategy.class);
    }
    
    @Override
    public void apply(SplashView view) {
      view.showTermsOfUseView();
      SplashView$$State.this.getCurrentState(view).add(this);
    }
  }
  
  public void showTermsOfUseView() {
    ShowTermsOfUseCommand command = new ShowTermsOfUseCommand();
    viewCommands.beforeApply(command);
    // Same iteration shape as showWelcomeView: the last view is handled after the loop.
    if ((mViews != null) && (!mViews.isEmpty())) {
      Iterator<SplashView> iterator = mViews.iterator();
      SplashView view;
      for(view = (SplashView)iterator.next(); iterator.hasNext(); view = (SplashView)iterator.next()) {
        getCurrentState(view).add(command);
        view.showTermsOfUseView();
      }
      getCurrentState(view).add(command);
      view.showTermsOfUseView();
      viewCommands.afterApply(command);
    }
  }
  
  @Override
  public void restoreState(SplashView view, Set<ViewCommand<SplashView>> appliedEvents) {
    // Nothing queued means there is nothing to replay.
    if (viewCommands.isEmpty()) {
      return;
    }
    viewCommands.reapply(view, appliedEvents);
  }
}
