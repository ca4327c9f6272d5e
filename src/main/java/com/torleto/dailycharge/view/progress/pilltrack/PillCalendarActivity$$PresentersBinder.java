package com.torleto.dailycharge.view.progress.pilltrack;

import com.a.a.h;
import com.torleto.dailycharge.presenter.pilltrack.PillCalendarPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter for the package-visible presenter field. It must stay in this package to
 * write that field.
 */
public class PillCalendarActivity$$PresentersBinder extends h<PillCalendarActivity> {

	@Override
	public List<com.a.a.a.a_2<?, ? super PillCalendarActivity>> a() {
		List<com.a.a.a.a_2<?, ? super PillCalendarActivity>> list = new ArrayList<>();
		list.add(new $$PresenterBinding());
		return list;
	}

	/**
	 * Presenter binding for delegate field 'presenter'
	 */
	public class $$PresenterBinding extends com.a.a.a.a_2 {

		public $$PresenterBinding() {
			super(null, com.a.a.a.b_2.LOCAL, null, PillCalendarPresenter.class);
		}

		@Override
		public com.a.a.e_2<?> d() {
			// A new presenter comes from getScreenTracker(). The result is then handed to a(...)
			// below and stored on the activity.
			return ((PillCalendarActivity) PillCalendarActivity$$PresentersBinder.this.a).getScreenTracker();
		}

		@Override
		public void a(com.a.a.e_2 presenter) {
			((PillCalendarActivity) PillCalendarActivity$$PresentersBinder.this.a).presenter = (PillCalendarPresenter) presenter;
		}

	}


}
