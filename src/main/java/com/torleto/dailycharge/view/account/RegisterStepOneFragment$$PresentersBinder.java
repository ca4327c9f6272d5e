/*
 * Tells the MVP library how to create and inject RegisterStepOneFragment's presenter: one LOCAL
 * binding whose providePresenter calls the fragment's createPresenter and whose bind stores the
 * result in its presenter field.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.RegisterStepOnePresenter;

import java.util.ArrayList;
import java.util.List;

public class RegisterStepOneFragment$$PresentersBinder extends PresenterBinder<RegisterStepOneFragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RegisterStepOneFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RegisterStepOneFragment>> presenters = new ArrayList<>();

        // Exactly one presenter field is declared for this fragment.
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterBinding() {
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, RegisterStepOnePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((RegisterStepOneFragment) target).createPresenter();
        }

        /**
         * Writes the field directly, which requires presenter in RegisterStepOneFragment to be
         * visible within the package rather than private.
         */
        @Override
        public void bind(Object target, MvpPresenter delegat) {
            ((RegisterStepOneFragment) target).presenter = (RegisterStepOnePresenter) delegat;
        }
    }
}
