/*
 * Tells the MVP library which presenter RMBackdoorSettingsActivity holds and how to fill it.
 * getPresenterFields returns a single LOCAL binding. providePresenter supplies the instance, and
 * bind stores it into the activity's package-private presenter field.
 */
package com.torleto.dailycharge.view.settings;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class RMBackdoorSettingsActivity$$PresentersBinder extends PresenterBinder<RMBackdoorSettingsActivity> {
    @Override
    public List<PresenterField<?, ? super RMBackdoorSettingsActivity>> getPresenterFields() {
        // A raw list because the one binding is a raw PresenterField.
        List presenters = new ArrayList();
        presenters.add(new $$PresenterBinding());
        return presenters;
    }

    public class $$PresenterBinding extends PresenterField {

        public $$PresenterBinding() {
            // Tag and presenter id are passed as null; only the type and the presenter class are
            // given.
            super(null, PresenterType.LOCAL, null, RMBackdoorSettingsPresenter.class);
        }

        /**
         * Assigns the package-private field, which is why this binder sits in the same package as
         * the activity.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((RMBackdoorSettingsActivity)target).presenter = (RMBackdoorSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // The instance comes from the activity's own createPresenter, which reads it from the
            // application component.
            return ((RMBackdoorSettingsActivity)target).createPresenter();
        }
    }
}
