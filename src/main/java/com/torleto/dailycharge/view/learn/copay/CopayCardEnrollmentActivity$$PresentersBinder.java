package com.torleto.dailycharge.view.learn.copay;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.CopayEnrollmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a single binding, which fills CopayCardEnrollmentActivity.presenter.
 */
public class CopayCardEnrollmentActivity$$PresentersBinder extends h<CopayCardEnrollmentActivity> {
    public CopayCardEnrollmentActivity$$PresentersBinder() {
    }

    @Override
    public List<com.a.a.a.a_2<?, ? super CopayCardEnrollmentActivity>> a() {
        ArrayList binders = new ArrayList();
        binders.add(new CopayCardEnrollmentActivity$$PresentersBinder.EnrollmentPresenterBinding());
        return binders;
    }

    public class EnrollmentPresenterBinding extends com.a.a.a.a_2 {
        public EnrollmentPresenterBinding() {
            super(null, b_2.LOCAL, null, CopayEnrollmentPresenter.class);
        }

        @Override
        public void a(e_2 presenter) {
            CopayCardEnrollmentActivity activity = (CopayCardEnrollmentActivity)CopayCardEnrollmentActivity$$PresentersBinder.this.a;
            // The presenter set here is what trackScreenOpened returns.
            activity.presenter = (CopayEnrollmentPresenter)presenter;
        }

        @Override
        public e_2<?> d() {
            // The instance comes from getScreenTracker, which asks the application's presenter
            // factory.
            return ((CopayCardEnrollmentActivity) CopayCardEnrollmentActivity$$PresentersBinder.this.a).getScreenTracker();
        }
    }
}
