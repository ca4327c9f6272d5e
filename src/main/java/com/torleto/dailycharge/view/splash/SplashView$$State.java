package com.torleto.dailycharge.view.splash;

import com.telbelix.base.viewstate.strategy.d_2;
import com.telbelix.base.viewstate.a_2;
import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;

import java.util.Iterator;
import java.util.Set;

public class SplashView$$State extends a_2<SplashView> implements SplashView {
  private c_2<SplashView> viewCommands = new c_2();
  
  public class ShowWelcomeCommand extends b_2<SplashView> {
    ShowWelcomeCommand() {
      // The tag matches the method name, and both commands use strategy d_2.
      super("showWelcomeView", d_2.class);
    }
    
    @Override
    public void a(SplashView view) {
      view.showWelcomeView();
      // On replay the command adds itself to the view's set, the same as the live path.
      SplashView$$State.this.d(view).add(this);
    }
  }
  
  public void showWelcomeView() {
    ShowWelcomeCommand command = new ShowWelcomeCommand();
    viewCommands.a(command);
    // This non-empty check is required: the loop below calls next() before hasNext(), and next()
    // throws on an empty iterator.
    if ((a != null) && (!a.isEmpty())) {
      Iterator<SplashView> iterator = a.iterator();
      SplashView view;
      // The loop body runs for every view but the last, and the two calls after it handle the last
      // one. So each view gets the command once; with two views, the loop takes the first and the
      // lines below take the second.
      for(view = (SplashView)iterator.next(); iterator.hasNext(); view = (SplashView)iterator.next()) {
        d(view).add(command);
        view.showWelcomeView();
      }
      d(view).add(command);
      view.showWelcomeView();
      viewCommands.b(command);
    }
  }
  
  public class ShowTermsOfUseCommand extends b_2<SplashView> {
    ShowTermsOfUseCommand() {
      super("showTermsOfUseView", d_2.class);
    }
    
    @Override
    public void a(SplashView view) {
      view.showTermsOfUseView();
      SplashView$$State.this.d(view).add(this);
    }
  }
  
  public void showTermsOfUseView() {
    ShowTermsOfUseCommand command = new ShowTermsOfUseCommand();
    viewCommands.a(command);
    if ((a != null) && (!a.isEmpty())) {
      Iterator<SplashView> iterator = a.iterator();
      SplashView view;
      // Same shape as showWelcomeView: the loop covers all but the last view, and the lines after
      // it cover the last.
      for(view = (SplashView)iterator.next(); iterator.hasNext(); view = (SplashView)iterator.next()) {
        d(view).add(command);
        view.showTermsOfUseView();
      }
      d(view).add(command);
      view.showTermsOfUseView();
      viewCommands.b(command);
    }
  }
  
  @Override
  public void a(SplashView view, Set<b_2<SplashView>> appliedEvents) {
    if (viewCommands.a()) {
      return;
    }
    viewCommands.a(view, appliedEvents);
  }
}
