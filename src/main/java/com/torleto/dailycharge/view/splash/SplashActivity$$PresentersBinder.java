/*
 * Tells the MVP delegate how to supply and attach the splash screen's one presenter.
 * getPresenterFields returns a single binding: its providePresenter asks the activity to create
 * the instance, and its bind writes that instance into the activity's presenter field.
 */
package com.torleto.dailycharge.view.splash;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.splash.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {

    public class SplashPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public SplashPresenterBinding() {
            // Registered as LOCAL with a null tag and a null presenter id; only the presenter
            // class is given.
            super(
	                    null,
	                    PresenterType.LOCAL,
	                    null,
	                    SplashPresenter.class
	            );
        }

        /**
         * The cast is unchecked, so the instance must be the SplashPresenter returned by
         * createPresenter.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((SplashActivity) target).presenter = (SplashPresenter) presenter;
        }

	    @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // Delegates to createPresenter, so the splash component decides which instance is
            // used.
            return ((SplashActivity) target).createPresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SplashActivity>> getPresenterFields() {
        // Builds a fresh list with its one binding on every call.
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SplashActivity>> bindings = new ArrayList<>();

        bindings.add(new SplashPresenterBinding());
        return bindings;
    }
}
