/*
 * Holds a celebration repository, a charity repository and a session manager in final fields set
 * once by the constructor; no method here reads them.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.CharityRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

public class TodayDataSource {

    /**
     * ruleEventRepository holds a CelebrationRepository and ruleRepository holds a
     * CharityRepository; read them by type, not by name.
     */
    private final CelebrationRepository ruleEventRepository;
    private final CharityRepository ruleRepository;
    private final SessionManager networkStats;

    public TodayDataSource(CelebrationRepository ruleEventRepository, CharityRepository ruleRepository, SessionManager networkStats) {
        this.ruleEventRepository = ruleEventRepository;
        this.ruleRepository = ruleRepository;
        this.networkStats = networkStats;
    }
}
