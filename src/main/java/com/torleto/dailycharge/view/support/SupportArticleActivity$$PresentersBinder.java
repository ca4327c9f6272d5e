/*
 * Supplies and attaches the support article screen's one presenter. getPresenterFields returns a
 * single binding that gets the instance from the activity's createPresenter and writes it into the
 * activity's presenter field.
 */
package com.torleto.dailycharge.view.support;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.support.SupportArticlePresenter;

import java.util.ArrayList;
import java.util.List;

public class SupportArticleActivity$$PresentersBinder extends PresenterBinder<SupportArticleActivity> {

    public class SupportArticlePresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public SupportArticlePresenterBinding() {
            // Only the presenter class is given; the tag and presenter id are null and the type is
            // LOCAL.
            super(
	                    null,
	                    PresenterType.LOCAL,
	                    null,
	                    SupportArticlePresenter.class
	            );
        }

        /**
         * Writes the presenter into the field that getWebViewPresenter and getCelebrationPresenter return,
         * so it must run before either is used.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((SupportArticleActivity) target).presenter = (SupportArticlePresenter) presenter;
        }

	    @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // createPresenter reads supportArticleType, so the activity's extras must already be
            // injected when this is called.
            return ((SupportArticleActivity) target).createPresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SupportArticleActivity>> getPresenterFields() {
        // Fresh list with one entry on every call.
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SupportArticleActivity>> bindings = new ArrayList<>();

        bindings.add(new SupportArticlePresenterBinding());
        return bindings;
    }
}
