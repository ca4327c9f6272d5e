package com.torleto.dailycharge.view.progress.badges;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.progress.badges.BadgesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one BadgesPresenter into BadgesActivity.presenter.
 */
public class BadgesActivity$$PresentersBinder extends h<BadgesActivity> {
    @Override
    public List<com.a.a.a.a_2<?, ? super BadgesActivity>> a() {
        List<com.a.a.a.a_2<?, ? super BadgesActivity>> result = new ArrayList<com.a.a.a.a_2<?, ? super BadgesActivity>>();
        result.add(new PresenterBinding());
        return result;
    }

    public class PresenterBinding extends com.a.a.a.a_2 {
        public PresenterBinding() {
            super(null, com.a.a.a.b_2.LOCAL, null, BadgesPresenter.class);
        }

        /**
         * The field set here is what getEventTracker returns and onResume uses.
         */
        @Override
        public void a(e_2 presenter) {
            ((BadgesActivity) BadgesActivity$$PresentersBinder.this.a).presenter = (BadgesPresenter) presenter;
        }

        @Override
        public e_2<?> d() {
            // The instance comes from getScreenTracker, which reads the app component's
            // BadgesPresenter provider.
            return ((BadgesActivity) BadgesActivity$$PresentersBinder.this.a).getScreenTracker();
        }
    }
}
