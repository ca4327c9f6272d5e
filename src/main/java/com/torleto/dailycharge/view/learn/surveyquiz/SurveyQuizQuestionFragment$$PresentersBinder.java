package com.torleto.dailycharge.view.learn.surveyquiz;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizQuestionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one SurveyQuizQuestionPresenter to the fragment. d() builds it through createPresenter(),
 * and a(e_2) stores it in the package-private presenter field.
 */
public class SurveyQuizQuestionFragment$$PresentersBinder extends h<SurveyQuizQuestionFragment> {

	public class SurveyQuizQuestionPresenterBinder extends com.a.a.a.a_2 {

		public SurveyQuizQuestionPresenterBinder() {
			super(null, b_2.LOCAL, null, SurveyQuizQuestionPresenter.class);
		}

		@Override
		public e_2<?> d() {
			// createPresenter() and the presenter field are package-private, so this binder must
			// stay in the same package.
			return ((SurveyQuizQuestionFragment) SurveyQuizQuestionFragment$$PresentersBinder.this.a).createPresenter();
		}

		@Override
		public void a(e_2 presenter) {
			((SurveyQuizQuestionFragment) SurveyQuizQuestionFragment$$PresentersBinder.this.a).presenter = (SurveyQuizQuestionPresenter) presenter;
		}

	}

	@Override
	public List<com.a.a.a.a_2<?, ? super SurveyQuizQuestionFragment>> a() {
		List<com.a.a.a.a_2<?, ? super SurveyQuizQuestionFragment>> r = new ArrayList<com.a.a.a.a_2<?, ? super SurveyQuizQuestionFragment>>();
		r.add(new SurveyQuizQuestionPresenterBinder());
		return r;
	}

}
