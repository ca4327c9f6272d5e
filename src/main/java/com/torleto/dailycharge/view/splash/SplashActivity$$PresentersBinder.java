package com.torleto.dailycharge.view.splash;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.splash.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Links SplashActivity to SplashPresenter. Its one binding both supplies the instance and writes
 * it into the presenter field.
 */
public class SplashActivity$$PresentersBinder extends h<SplashActivity> {

    public class SplashPresenterBinding extends com.a.a.a.a_2 {
        public SplashPresenterBinding() {
            super(
	                    null,
	                    b_2.LOCAL,
	                    null,
	                    SplashPresenter.class
	            );
        }

        /**
         * The cast is unchecked, so the instance must be the SplashPresenter returned by
         * getScreenTracker.
         */
        @Override
        public void a(e_2 presenter) {
            ((SplashActivity) SplashActivity$$PresentersBinder.this.a).presenter = (SplashPresenter) presenter;
        }

	    @Override
        public e_2<?> d() {
            // Delegates to getScreenTracker, so the splash component decides which instance is
            // used.
            return ((SplashActivity) SplashActivity$$PresentersBinder.this.a).getScreenTracker();
        }
    }

    @Override
    public List<com.a.a.a.a_2<?, ? super SplashActivity>> a() {
        List<com.a.a.a.a_2<?, ? super SplashActivity>> bindings = new ArrayList<>();

        bindings.add(new SplashPresenterBinding());
        return bindings;
    }
}
