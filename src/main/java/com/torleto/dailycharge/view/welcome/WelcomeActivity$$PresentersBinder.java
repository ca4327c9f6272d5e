package com.torleto.dailycharge.view.welcome;

import com.telbelix.base.presenter.a_2;
import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.welcome.WelcomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers exactly one presenter binding for WelcomeActivity.
 */
public class WelcomeActivity$$PresentersBinder extends h<WelcomeActivity> {
  @Override
  public List<a_2<?, ? super WelcomeActivity>> a() {
    List<a_2<?, ? super WelcomeActivity>> presenterBinders = new ArrayList<>();
    presenterBinders.add(new PresenterBinding());
    return presenterBinders;
  }

  /**
   * Binder for presenter {@link WelcomeActivity#getEventTracker() WelcomeActivity.getEventTracker()} 
   */
  public class PresenterBinding extends a_2 {
    public PresenterBinding() {
      super(null, b_2.LOCAL, null, WelcomePresenter.class);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void a(e_2 instance) {
      ((WelcomeActivity) WelcomeActivity$$PresentersBinder.this.a).presenter = (WelcomePresenter) instance;
    }

    /**
     * The instance is obtained through getEventTracker, that is, from the application component.
     */
    @Override
    public e_2<?> d() {
      return ((WelcomeActivity) WelcomeActivity$$PresentersBinder.this.a).getEventTracker();
    }
  }
}
