package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.presenter.reminders.RefillReminderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one RefillReminderPresenter to the activity.
 */
public class RefillReminderActivity$$PresentersBinder extends com.a.a.h<RefillReminderActivity> {
	@Override
	public List<com.a.a.a.a_2<?, ? super RefillReminderActivity>> a() {
		List<com.a.a.a.a_2<?, ? super RefillReminderActivity>> presenters = new ArrayList<>();

		presenters.add(new PresenterBinding());
		return presenters;
	}

	public class PresenterBinding extends com.a.a.a.a_2 {
		public PresenterBinding() {
			// The presenter is bound as LOCAL to this activity.
			super(null,
					com.a.a.a.b_2.LOCAL,
					null,
					RefillReminderPresenter.class);
		}

		@Override
		public void a(com.a.a.e_2 presenter) {
			((RefillReminderActivity) RefillReminderActivity$$PresentersBinder.this.a).presenter = (RefillReminderPresenter) presenter;
		}

		@Override
		public com.a.a.e_2<?> d() {
			return ((RefillReminderActivity) RefillReminderActivity$$PresentersBinder.this.a).getEventTracker();
		}
	}
}
