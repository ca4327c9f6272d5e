package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.RegisterStepOnePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds exactly one RegisterStepOnePresenter to the fragment.
 */
public class RegisterStepOneFragment$$PresentersBinder extends h<RegisterStepOneFragment> {
    @Override
    public List<com.a.a.a.a_2<?, ? super RegisterStepOneFragment>> a() {
        List<com.a.a.a.a_2<?, ? super RegisterStepOneFragment>> presenters = new ArrayList<>();

        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends com.a.a.a.a_2 {
        public PresenterBinding() {
            super(null, com.a.a.a.b_2.LOCAL, null, RegisterStepOnePresenter.class);
        }

        /**
         * The presenter comes from the fragment's createPresenter, which reads the application's
         * component graph.
         */
        @Override
        public e_2<?> d() {
            return ((RegisterStepOneFragment) RegisterStepOneFragment$$PresentersBinder.this.a).createPresenter();
        }

        /**
         * Writes the fragment's package-private presenter field, so that field must stay visible
         * within this package.
         */
        @Override
        public void a(e_2 delegat) {
            ((RegisterStepOneFragment) RegisterStepOneFragment$$PresentersBinder.this.a).presenter = (RegisterStepOnePresenter) delegat;
        }
    }
}
