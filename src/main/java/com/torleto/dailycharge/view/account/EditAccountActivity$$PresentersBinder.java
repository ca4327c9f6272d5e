package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.EditAccountPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a single locally scoped EditAccountPresenter binding for EditAccountActivity.
 */
public class EditAccountActivity$$PresentersBinder extends h<EditAccountActivity> {
    public EditAccountActivity$$PresentersBinder() {
    }

    @Override
    public List<com.a.a.a.a_2<?, ? super EditAccountActivity>> a() {
        List bindings = new ArrayList<>();
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends com.a.a.a.a_2 {
        public PresenterBinding() {
            super(null, com.a.a.a.b_2.LOCAL, null, EditAccountPresenter.class);
        }

        /**
         * Writes the activity's package-private presenter field, which only works because this
         * binder shares its package.
         */
        @Override
        public void a(e_2 presenter) {
            ((EditAccountActivity) EditAccountActivity$$PresentersBinder.this.a).presenter = (EditAccountPresenter) presenter;
        }

        /**
         * The presenter comes from the activity's getEventTracker().
         */
        @Override
        public e_2<?> d() {
            return ((EditAccountActivity) EditAccountActivity$$PresentersBinder.this.a).getEventTracker();
        }
    }
}
