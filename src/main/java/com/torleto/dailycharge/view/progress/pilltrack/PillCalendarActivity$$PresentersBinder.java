/*
 * Tells the Moxy delegate that PillCalendarActivity has one LOCAL presenter. The presenter is
 * created through the activity's createPresenter() and stored into the activity's presenter field.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.pilltrack.PillCalendarPresenter;

import java.util.ArrayList;
import java.util.List;

public class PillCalendarActivity$$PresentersBinder extends PresenterBinder<PillCalendarActivity> {

	@Override
	public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super PillCalendarActivity>> getPresenterFields() {
		List<com.arellomobile.mvp.presenter.PresenterField<?, ? super PillCalendarActivity>> list = new ArrayList<>();
		list.add(new $$PresenterBinding());
		return list;
	}

	/**
	 * Presenter binding for delegate field 'presenter'
	 */
	public class $$PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

		public $$PresenterBinding() {
			// No tag and no presenter id are given, only the presenter type and class.
			super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, PillCalendarPresenter.class);
		}

		@Override
		public com.arellomobile.mvp.MvpPresenter<?> providePresenter(Object target) {
			// A new presenter comes from createPresenter(). The result is then handed to a(...)
			// below and stored on the activity.
			return ((PillCalendarActivity) target).createPresenter();
		}

		/**
		 * Casts without checks. target must be a PillCalendarActivity and presenter a
		 * PillCalendarPresenter, or a ClassCastException follows.
		 */
		@Override
		public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
			((PillCalendarActivity) target).presenter = (PillCalendarPresenter) presenter;
		}

	}


}
