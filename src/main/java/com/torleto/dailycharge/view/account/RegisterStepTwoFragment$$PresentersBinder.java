/*
 * Tells the MVP library how to supply and store RegisterStepTwoFragment's presenter.
 * getPresenterFields lists a single field description. Its providePresenter asks the fragment to
 * build a presenter, and its bind writes that presenter into the fragment's presenter field.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.RegisterStepTwoPresenter;

import java.util.ArrayList;
import java.util.List;

public class RegisterStepTwoFragment$$PresentersBinder extends PresenterBinder<RegisterStepTwoFragment> {

    public class RegisterStepTwoPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField {

        public RegisterStepTwoPresenterBinder() {
            // LOCAL type with no tag or presenter id, which ties the presenter to this view rather
            // than to a shared global store.
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, RegisterStepTwoPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((RegisterStepTwoFragment) target).presenter = (RegisterStepTwoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((RegisterStepTwoFragment) target).createPresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RegisterStepTwoFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RegisterStepTwoFragment>> presenterHolders = new ArrayList<>();
        // A new list and binder are built on each call, and this fragment has exactly one
        // presenter field.
        presenterHolders.add(new RegisterStepTwoPresenterBinder());
        return presenterHolders;
    }
}
