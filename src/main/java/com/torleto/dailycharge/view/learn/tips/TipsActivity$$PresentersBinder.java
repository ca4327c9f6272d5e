package com.torleto.dailycharge.view.learn.tips;

import com.telbelix.base.presenter.a_2;
import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.TipsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One provider builds the TipsPresenter and writes it into the presenter field that
 * getScreenTracker and getEventTracker return.
 */
public class TipsActivity$$PresentersBinder extends h<TipsActivity> {
    @Override
    public List<a_2<?, ? super TipsActivity>> a() {
        List<a_2<?, ? super TipsActivity>> presenterBinders = new ArrayList<>();

        presenterBinders.add(new TipsPresenterProvider());

        return presenterBinders;
    }

    public class TipsPresenterProvider extends a_2 {

        public TipsPresenterProvider() {
            super(null, b_2.LOCAL, null, TipsPresenter.class);
        }

        // Injects the bound presenter into the activity
        @Override
        public void a(e_2 presenter) {
            ((TipsActivity) TipsActivity$$PresentersBinder.this.a).presenter = (TipsPresenter) presenter;
        }

        // Creates the presenter through the activity
        @Override
        public e_2<?> d() {
            // No id is set here, unlike the single-tip screen; the list presenter takes no launch
            // arguments.
            return ((TipsActivity) TipsActivity$$PresentersBinder.this.a).provideTipsPresenter();
        }
    }
}
