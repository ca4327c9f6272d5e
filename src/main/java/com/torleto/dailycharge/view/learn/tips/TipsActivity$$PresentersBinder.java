package com.torleto.dailycharge.view.learn.tips;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.TipsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One provider builds the TipsPresenter and writes it into the presenter field that
 * getLearnDataPresenter and getCelebrationPresenter return.
 */
public class TipsActivity$$PresentersBinder extends PresenterBinder<TipsActivity> {
    @Override
    public List<PresenterField<?, ? super TipsActivity>> getPresenterFields() {
        List<PresenterField<?, ? super TipsActivity>> presenterBinders = new ArrayList<>();

        presenterBinders.add(new TipsPresenterProvider());

        return presenterBinders;
    }

    public class TipsPresenterProvider extends PresenterField {

        public TipsPresenterProvider() {
            super(null, PresenterType.LOCAL, null, TipsPresenter.class);
        }

        // Injects the bound presenter into the activity
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((TipsActivity) target).presenter = (TipsPresenter) presenter;
        }

        // Creates the presenter through the activity
        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // No id is set here, unlike the single-tip screen; the list presenter takes no launch
            // arguments.
            return ((TipsActivity) target).provideTipsPresenter();
        }
    }
}
