package com.torleto.dailycharge.view.settings;

import com.telbelix.base.presenter.a_2;
import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * a() returns a single binding for the activity's presenter field.
 */
public class RMBackdoorSettingsActivity$$PresentersBinder extends h<RMBackdoorSettingsActivity> {
    @Override
    public List<a_2<?, ? super RMBackdoorSettingsActivity>> a() {
        List presenters = new ArrayList();
        presenters.add(new $$PresenterBinding());
        return presenters;
    }

    public class $$PresenterBinding extends a_2 {

        public $$PresenterBinding() {
            super(null, b_2.LOCAL, null, RMBackdoorSettingsPresenter.class);
        }

        @Override
        public void a(e_2 presenter) {
            ((RMBackdoorSettingsActivity)RMBackdoorSettingsActivity$$PresentersBinder.this.a).presenter = (RMBackdoorSettingsPresenter) presenter;
        }

        @Override
        public e_2<?> d() {
            // The instance comes from the activity's own getEventTracker, which reads it from the
            // application component.
            return ((RMBackdoorSettingsActivity)RMBackdoorSettingsActivity$$PresentersBinder.this.a).getEventTracker();
        }
    }
}
