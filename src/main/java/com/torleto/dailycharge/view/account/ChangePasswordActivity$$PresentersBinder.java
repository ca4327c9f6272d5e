/*
 * Tells the presenter framework how to give ChangePasswordActivity its presenter.
 * getPresenterFields lists a single binding. providePresenter asks the activity to create a
 * ChangePasswordPresenter, and bind stores the result in the activity's package-private presenter
 * field.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.ChangePasswordPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordActivity$$PresentersBinder extends PresenterBinder<ChangePasswordActivity> {
    public ChangePasswordActivity$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<?, ? super ChangePasswordActivity>> getPresenterFields() {
        // A new list is built on each call and holds one binding, matching the activity's one
        // presenter field.
        List<PresenterField<?, ? super ChangePasswordActivity>> presenterBindings = new ArrayList();
        presenterBindings.add(new ChangePasswordActivity$$PresentersBinder.PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            // Tag and second string are null, with PresenterType.LOCAL and the ChangePasswordPresenter
            // class.
            super((String)null, PresenterType.LOCAL, (String)null, ChangePasswordPresenter.class);
        }

        /**
         * The cast expects the presenter that providePresenter made; the assignment compiles only
         * because the field is not private and this class shares its package.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ChangePasswordActivity)target).presenter = (ChangePasswordPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // Delegates to createPresenter, which pulls the presenter from the application's
            // component.
            return ((ChangePasswordActivity)target).createPresenter();
        }
    }
}
