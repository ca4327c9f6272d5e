/*
 * Binds the typed rule flow to the PILL_REMINDER rule type, while rule and condition ids use the
 * "taskNotifications" prefix.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.repository.RuleStore;

import javax.inject.Inject;

public class TaskNotificationRuleTask extends TypedRuleTask {
    @Inject
    protected TaskNotificationRuleTask(RuleStore store) {
        super("taskNotifications", Rule.RuleType.PILL_REMINDER, store);
    }
}
