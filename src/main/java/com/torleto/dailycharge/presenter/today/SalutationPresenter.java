package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.Salutation;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.SalutationStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;

import java.util.List;

public class SalutationPresenter {

    private final SessionManager networkStats;
    private final RuleEventStore ruleEventRepository;
    private final RuleEventRecorder eventRecorder;
    private final SalutationStore salutationRepository;

    public SalutationPresenter(SessionManager networkStats, RuleEventStore ruleEventRepository,
                               RuleEventRecorder eventRecorder, SalutationStore salutationRepository) {
        this.networkStats = networkStats;
        this.ruleEventRepository = ruleEventRepository;
        this.eventRecorder = eventRecorder;
        this.salutationRepository = salutationRepository;
    }

    /**
     * This looks up the last name that was displayed, and rotates through the name list as they appear.
     * It checks RuleEvent for the last displayed name and moves on to the next name (circular)
     * once a new login day has occurred.
     * @return name to show, or null if there are no salutations.
     */
    public String getSalutationName() {
        // get the names
        List<Salutation> names = salutationRepository.findAll();

        String defaultName = null;
        int position;

        // check for missing names
        if (names.isEmpty()) {
            timber.log.Timber.e("No salutations to show");
            return defaultName;
        }

        RuleEvent lastDisplay = ruleEventRepository.findLatestDisplayed(RuleEvent.ElementType.SALUTATION);
        if (lastDisplay == null) {
            // nothing displayed yet, so start from zero
            position = 0;
            // Record position 0 so the next call finds a stored display to compare against.
            eventRecorder.markDisplayed(RuleEvent.ElementType.SALUTATION, position, true);
        } else {
            // we had a prior display, let's increment if a login day has occurred
            position = (int)lastDisplay.getElementId();
            int loginDays = lastDisplay.getLoginDayCountOnDisplay();
            if (networkStats.getLoginDays() > loginDays) {
                // Advances at most one step per call, and only when login days exceed the count
                // stored with the last display. Example: with 3 names, stored position 2 becomes
                // (2 + 1) % 3 = 0.
                position = (position + 1) % names.size();
                eventRecorder.markDisplayed(RuleEvent.ElementType.SALUTATION, position, true);
            }
        }

        // Keeps a stored position that no longer fits in range: a negative value becomes 0, and
        // one past the end wraps. For example, position 4 with 2 names gives 0, which can happen
        // when the list shrinks without a new login day.
        return names.get(position < 0 ? 0 : (position >= names.size() ? position % names.size() : position)).getName();
    }
}
