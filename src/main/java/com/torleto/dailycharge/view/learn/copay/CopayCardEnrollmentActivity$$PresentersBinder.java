/*
 * Tells the MVP library how to create the activity's CopayEnrollmentPresenter and attach it to the
 * activity. getPresenterFields returns a list holding one EnrollmentPresenterBinding. The library
 * calls that binding's providePresenter to get an instance, then its bind to store the instance in
 * the activity's presenter field.
 */
package com.torleto.dailycharge.view.learn.copay;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.CopayEnrollmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class CopayCardEnrollmentActivity$$PresentersBinder extends PresenterBinder<CopayCardEnrollmentActivity> {
    public CopayCardEnrollmentActivity$$PresentersBinder() {
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super CopayCardEnrollmentActivity>> getPresenterFields() {
        ArrayList binders = new ArrayList();
        binders.add(new CopayCardEnrollmentActivity$$PresentersBinder.EnrollmentPresenterBinding());
        return binders;
    }

    public class EnrollmentPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public EnrollmentPresenterBinding() {
            // PresenterType.LOCAL scopes the presenter to this activity rather than sharing one
            // global instance. The two null arguments supply no explicit tag and no presenter id.
            super(null, PresenterType.LOCAL, null, CopayEnrollmentPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            // bind assigns the field directly, so presenter must stay visible within this package.
            CopayCardEnrollmentActivity activity = (CopayCardEnrollmentActivity)target;
            // The presenter set here is what getWebViewPresenter returns.
            activity.presenter = (CopayEnrollmentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // The instance comes from createPresenter, which asks the application's presenter
            // factory.
            return ((CopayCardEnrollmentActivity) target).createPresenter();
        }
    }
}
