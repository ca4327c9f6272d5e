/*
 * Declares one source from which callers obtain a PillTrackerPresenter instance.
 */
package com.torleto.dailycharge.presenter.pilltrack;

public interface PillTrackerPresenterProvider {
	public PillTrackerPresenter get();
}
