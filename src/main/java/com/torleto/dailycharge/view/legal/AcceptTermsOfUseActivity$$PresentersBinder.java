package com.torleto.dailycharge.view.legal;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.legal.AcceptTermsOfUsePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one AcceptTermsOfUsePresenter into the activity's package-private presenter field, which
 * only a class in this package can reach.
 */
public class AcceptTermsOfUseActivity$$PresentersBinder extends h<AcceptTermsOfUseActivity> {

    @Override
    public List<com.a.a.a.a_2<?, ? super AcceptTermsOfUseActivity>> a() {
        List<com.a.a.a.a_2<?, ? super AcceptTermsOfUseActivity>> binders = new ArrayList<>();

        binders.add(new AcceptTermsOfUsePresenterBinding());
        return binders;
    }

    public class AcceptTermsOfUsePresenterBinding extends com.a.a.a.a_2 {
        public AcceptTermsOfUsePresenterBinding() {
            super(null, b_2.LOCAL, null, AcceptTermsOfUsePresenter.class);
        }

        /**
         * Stores the presenter it is given on the activity. The cast fails if a presenter of
         * another type arrives.
         */
        @Override
        public void a(e_2 presenter) {
            ((AcceptTermsOfUseActivity) AcceptTermsOfUseActivity$$PresentersBinder.this.a).presenter = (AcceptTermsOfUsePresenter) presenter;
        }

        /**
         * The instance always comes from getScreenTracker, so changing that method changes which
         * presenter the screen uses.
         */
        @Override
        public e_2<?> d() {
            return ((AcceptTermsOfUseActivity) AcceptTermsOfUseActivity$$PresentersBinder.this.a).getScreenTracker();
        }
    }
}
