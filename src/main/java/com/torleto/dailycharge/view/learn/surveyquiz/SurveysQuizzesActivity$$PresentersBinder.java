package com.torleto.dailycharge.view.learn.surveyquiz;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveysQuizzesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds SurveysQuizzesPresenter to the activity. d() builds it through
 * registerConnectivityReceiver(), and a(e_2) stores it in the package-private presenter field.
 */
public class SurveysQuizzesActivity$$PresentersBinder extends h<SurveysQuizzesActivity> {

	public class SurveysQuizzesPresenterBinder extends com.a.a.a.a_2 {

		public SurveysQuizzesPresenterBinder() {
			super(null, b_2.LOCAL, null, SurveysQuizzesPresenter.class);
		}

		@Override
		public e_2<?> d() {
			return ((SurveysQuizzesActivity) SurveysQuizzesActivity$$PresentersBinder.this.a).registerConnectivityReceiver();
		}

		@Override
		public void a(e_2 presenter) {
			((SurveysQuizzesActivity) SurveysQuizzesActivity$$PresentersBinder.this.a).presenter = (SurveysQuizzesPresenter) presenter;
		}

	}

	@Override
	public List<com.a.a.a.a_2<?, ? super SurveysQuizzesActivity>> a() {
		List<com.a.a.a.a_2<?, ? super SurveysQuizzesActivity>> r = new ArrayList<com.a.a.a.a_2<?, ? super SurveysQuizzesActivity>>();
		r.add(new SurveysQuizzesPresenterBinder());
		return r;
	}

}
