/*
 * Tells the MVP library how to supply WebBrowserActivity's presenter. getPresenterFields lists one
 * field: its providePresenter asks the activity for a new instance, and its bind stores that
 * instance in the activity's presenter field.
 */
package com.torleto.dailycharge.view.webview;

import com.torleto.dailycharge.presenter.webbrowser.WebBrowserPresenter;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class WebBrowserActivity$$PresentersBinder extends PresenterBinder<WebBrowserActivity> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super WebBrowserActivity>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<?, ? super WebBrowserActivity>> result = new ArrayList<>();

    result.add(new WebBrowserPresenterBinding());
    return result;
  }

  public class WebBrowserPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public WebBrowserPresenterBinding() {
      // The LOCAL type scopes the presenter to this view rather than sharing it between screens.
      super(null, PresenterType.LOCAL, null, WebBrowserPresenter.class);
    }

    /**
     * Writes the field directly, so presenter in WebBrowserActivity must stay non-private.
     */
    @Override
    public void bind(Object target, MvpPresenter delegate) {
      ((WebBrowserActivity) target).presenter = (WebBrowserPresenter) delegate;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      return ((WebBrowserActivity) target).providePresenter();
    }
  }
}
