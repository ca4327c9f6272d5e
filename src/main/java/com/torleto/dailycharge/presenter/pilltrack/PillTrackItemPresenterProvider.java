/*
 * Declares one source from which callers obtain a PillTrackItemPresenter instance.
 */
package com.torleto.dailycharge.presenter.pilltrack;

public interface PillTrackItemPresenterProvider {
	public PillTrackItemPresenter get();
}
