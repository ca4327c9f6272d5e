package com.torleto.dailycharge.view.account;

import com.telbelix.base.presenter.a_2;
import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.ChangePasswordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the single presenter binding for ChangePasswordActivity.
 */
public class ChangePasswordActivity$$PresentersBinder extends h<ChangePasswordActivity> {
    public ChangePasswordActivity$$PresentersBinder() {
    }

    @Override
    public List<a_2<?, ? super ChangePasswordActivity>> a() {
        // Always exactly one binding.
        List<a_2<?, ? super ChangePasswordActivity>> presenterBindings = new ArrayList();
        presenterBindings.add(new ChangePasswordActivity$$PresentersBinder.PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends a_2 {
        public PresenterBinding() {
            // Tag and second string are null, with b_2.LOCAL and the ChangePasswordPresenter
            // class.
            super((String)null, b_2.LOCAL, (String)null, ChangePasswordPresenter.class);
        }

        @Override
        public void a(e_2 presenter) {
            ((ChangePasswordActivity)ChangePasswordActivity$$PresentersBinder.this.a).presenter = (ChangePasswordPresenter)presenter;
        }

        @Override
        public e_2<?> d() {
            // Delegates creation to the activity, so its createPresenter supplies the instance.
            return ((ChangePasswordActivity)ChangePasswordActivity$$PresentersBinder.this.a).createPresenter();
        }
    }
}
