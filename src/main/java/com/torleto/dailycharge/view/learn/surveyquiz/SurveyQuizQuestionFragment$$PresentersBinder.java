/*
 * Lets the Moxy presenter machinery create and inject the question fragment's presenter.
 * getPresenterFields hands over a single PresenterField; the library asks that field for a
 * presenter through providePresenter, and bind writes the result into the fragment's presenter
 * field.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizQuestionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one SurveyQuizQuestionPresenter to the fragment. d() builds it through createPresenter(),
 * and bind(MvpPresenter) stores it in the package-private presenter field.
 */
public class SurveyQuizQuestionFragment$$PresentersBinder extends PresenterBinder<SurveyQuizQuestionFragment> {

	public class SurveyQuizQuestionPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField {

		public SurveyQuizQuestionPresenterBinder() {
			// LOCAL type, with a null tag and a null presenter id; the class argument matches the
			// cast in bind.
			super(null, PresenterType.LOCAL, null, SurveyQuizQuestionPresenter.class);
		}

		@Override
		public MvpPresenter<?> providePresenter(Object target) {
			return ((SurveyQuizQuestionFragment) target).createPresenter();
		}

		@Override
		public void bind(Object target, MvpPresenter presenter) {
			((SurveyQuizQuestionFragment) target).presenter = (SurveyQuizQuestionPresenter) presenter;
		}

	}

	@Override
	public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SurveyQuizQuestionFragment>> getPresenterFields() {
		List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SurveyQuizQuestionFragment>> r = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<?, ? super SurveyQuizQuestionFragment>>();
		// A fresh list with one entry on each call, so the fragment has exactly one presenter
		// field.
		r.add(new SurveyQuizQuestionPresenterBinder());
		return r;
	}

}
