/*
 * Reseeds company data on request: reset delegates straight to the charity repository's
 * seedCompanies and holds no other state.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.CharityRepository;

public class ResetPresenter {

    private CharityRepository manager;

    public ResetPresenter(CharityRepository manager) {
        this.manager = manager;
    }

    public void reset() {
        this.manager.seedCompanies();
    }
}
