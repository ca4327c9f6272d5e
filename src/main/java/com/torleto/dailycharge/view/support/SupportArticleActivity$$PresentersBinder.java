package com.torleto.dailycharge.view.support;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.support.SupportArticlePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Links SupportArticleActivity to its presenter through a single binding.
 */
public class SupportArticleActivity$$PresentersBinder extends h<SupportArticleActivity> {

    public class SupportArticlePresenterBinding extends com.a.a.a.a_2 {
        public SupportArticlePresenterBinding() {
            super(
	                    null,
	                    b_2.LOCAL,
	                    null,
	                    SupportArticlePresenter.class
	            );
        }

        /**
         * Writes the presenter into the field that trackScreenOpened and getEventTracker return,
         * so it must run before either is used.
         */
        @Override
        public void a(e_2 presenter) {
            ((SupportArticleActivity) SupportArticleActivity$$PresentersBinder.this.a).presenter = (SupportArticlePresenter) presenter;
        }

	    @Override
        public e_2<?> d() {
            // Each call builds a new presenter from the current supportArticleType, so the
            // activity's extras must be read first.
            return ((SupportArticleActivity) SupportArticleActivity$$PresentersBinder.this.a).getScreenTracker();
        }
    }

    @Override
    public List<com.a.a.a.a_2<?, ? super SupportArticleActivity>> a() {
        List<com.a.a.a.a_2<?, ? super SupportArticleActivity>> bindings = new ArrayList<>();

        bindings.add(new SupportArticlePresenterBinding());
        return bindings;
    }
}
