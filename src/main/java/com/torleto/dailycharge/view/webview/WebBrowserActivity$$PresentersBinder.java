package com.torleto.dailycharge.view.webview;

import com.torleto.dailycharge.presenter.webbrowser.WebBrowserPresenter;
import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter binding for WebBrowserActivity.
 */
public class WebBrowserActivity$$PresentersBinder extends h<WebBrowserActivity> {
  @Override
  public List<com.a.a.a.a_2<?, ? super WebBrowserActivity>> a() {
    List<com.a.a.a.a_2<?, ? super WebBrowserActivity>> result = new ArrayList<>();

    result.add(new WebBrowserPresenterBinding());
    return result;
  }

  public class WebBrowserPresenterBinding extends com.a.a.a.a_2 {
    public WebBrowserPresenterBinding() {
      super(null, b_2.LOCAL, null, WebBrowserPresenter.class);
    }

    @Override
    public void a(e_2 delegate) {
      ((WebBrowserActivity) WebBrowserActivity$$PresentersBinder.this.a).presenter = (WebBrowserPresenter) delegate;
    }

    @Override
    public e_2<?> d() {
      // The presenter comes from providePresenter; a(delegate) casts it to WebBrowserPresenter and
      // stores it in the presenter field.
      return ((WebBrowserActivity) WebBrowserActivity$$PresentersBinder.this.a).providePresenter();
    }
  }
}
