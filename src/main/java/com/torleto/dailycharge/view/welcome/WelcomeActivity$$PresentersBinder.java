/*
 * Tells the MVP library how to create and attach the welcome screen's presenter:
 * getPresenterFields returns one binding, whose providePresenter asks the activity to build the
 * presenter and whose bind stores it in the activity's presenter field.
 */
package com.torleto.dailycharge.view.welcome;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.welcome.WelcomePresenter;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity$$PresentersBinder extends PresenterBinder<WelcomeActivity> {
  @Override
  public List<PresenterField<?, ? super WelcomeActivity>> getPresenterFields() {
    List<PresenterField<?, ? super WelcomeActivity>> presenterBinders = new ArrayList<>();
    presenterBinders.add(new PresenterBinding());
    return presenterBinders;
  }

  /**
   * Binder for presenter {@link WelcomeActivity#createPresenter() WelcomeActivity.createPresenter()} 
   */
  public class PresenterBinding extends PresenterField {
    public PresenterBinding() {
      // Declares the presenter as LOCAL and of class WelcomePresenter, with both string arguments
      // left null.
      super(null, PresenterType.LOCAL, null, WelcomePresenter.class);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void bind(Object target, MvpPresenter instance) {
      ((WelcomeActivity) target).presenter = (WelcomePresenter) instance;
    }

    /**
     * The instance is obtained through createPresenter, that is, from the application component.
     */
    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      // Works only because createPresenter and the presenter field are package-private and this
      // class shares their package.
      return ((WelcomeActivity) target).createPresenter();
    }
  }
}
