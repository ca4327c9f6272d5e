package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;

/**
 * This checks whether any refill reminders are pending
 */
public class RefillStatusPresenter extends RuleEvaluator {

    protected ReminderRepository pillCountRepository;
    protected RefillReminderRepository refillCountRepository;

    public RefillStatusPresenter() {

    }

    /**
     * This returns whether any pill count reminder or refill reminder is active
     * @return boolean
     */
    public boolean hasPendingRefills() {
        // True when either repository counts an active reminder. Both fields must be injected
        // first, because the constructor leaves them null.
        return (pillCountRepository.countActive() > 0 || refillCountRepository.countActive() > 0);
    }
}
