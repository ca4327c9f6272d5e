/*
 * Gives Moxy the single presenter field of the surveys and quizzes list activity. providePresenter
 * builds the presenter through the activity's createPresenter, and bind stores it in the
 * activity's presenter field.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveysQuizzesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds SurveysQuizzesPresenter to the activity. d() builds it through
 * createPresenter(), and bind(MvpPresenter) stores it in the package-private presenter field.
 */
public class SurveysQuizzesActivity$$PresentersBinder extends PresenterBinder<SurveysQuizzesActivity> {

	public class SurveysQuizzesPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField {

		public SurveysQuizzesPresenterBinder() {
			// LOCAL presenter with no tag and no id; the class argument matches the cast in bind.
			super(null, PresenterType.LOCAL, null, SurveysQuizzesPresenter.class);
		}

		@Override
		public MvpPresenter<?> providePresenter(Object target) {
			return ((SurveysQuizzesActivity) target).createPresenter();
		}

		@Override
		public void bind(Object target, MvpPresenter presenter) {
			((SurveysQuizzesActivity) target).presenter = (SurveysQuizzesPresenter) presenter;
		}

	}

	@Override
	public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SurveysQuizzesActivity>> getPresenterFields() {
		List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SurveysQuizzesActivity>> r = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<?, ? super SurveysQuizzesActivity>>();
		// One entry on each call, so the activity gets exactly one presenter.
		r.add(new SurveysQuizzesPresenterBinder());
		return r;
	}

}
