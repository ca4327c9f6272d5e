package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.EditAccountPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter wiring for EditAccountActivity. getPresenterFields returns a single
 * PresenterField that asks the activity's createPresenter for an EditAccountPresenter and then
 * writes the result into the activity's package-private presenter field. The field is registered
 * as LOCAL with no tag and no presenter id, so the binding carries only the presenter class.
 */
public class EditAccountActivity$$PresentersBinder extends PresenterBinder<EditAccountActivity> {
    public EditAccountActivity$$PresentersBinder() {
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super EditAccountActivity>> getPresenterFields() {
        // A new list is built on every call, and it holds exactly one binding because the activity
        // has one presenter field.
        List bindings = new ArrayList<>();
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterBinding() {
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, EditAccountPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((EditAccountActivity) target).presenter = (EditAccountPresenter) presenter;
        }

        /**
         * The presenter comes from the activity's createPresenter().
         */
        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((EditAccountActivity) target).createPresenter();
        }
    }
}
