package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.RegisterStepTwoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the step-two presenter. A single binder obtains it from createPresenter and stores it
 * in the fragment's presenter field.
 */
public class RegisterStepTwoFragment$$PresentersBinder extends h<RegisterStepTwoFragment> {

    public class RegisterStepTwoPresenterBinder extends com.a.a.a.a_2 {

        public RegisterStepTwoPresenterBinder() {
            // Scoped LOCAL and keyed on the RegisterStepTwoPresenter class.
            super(null, com.a.a.a.b_2.LOCAL, null, RegisterStepTwoPresenter.class);
        }

        @Override
        public void a(e_2 presenter) {
            ((RegisterStepTwoFragment) RegisterStepTwoFragment$$PresentersBinder.this.a).presenter = (RegisterStepTwoPresenter) presenter;
        }

        @Override
        public e_2<?> d() {
            // Defers to the fragment, so the instance comes from the app component's provider.
            return ((RegisterStepTwoFragment) RegisterStepTwoFragment$$PresentersBinder.this.a).createPresenter();
        }
    }

    @Override
    public List<com.a.a.a.a_2<?, ? super RegisterStepTwoFragment>> a() {
        List<com.a.a.a.a_2<?, ? super RegisterStepTwoFragment>> presenterHolders = new ArrayList<>();
        presenterHolders.add(new RegisterStepTwoPresenterBinder());
        return presenterHolders;
    }
}
