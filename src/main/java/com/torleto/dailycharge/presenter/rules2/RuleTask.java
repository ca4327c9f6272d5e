/*
 * Base for rule handlers: run wraps the subclass's execute so any Exception is logged instead of
 * being thrown to the caller.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.Rule;

import timber.log.Timber;

public abstract class RuleTask {
    protected abstract void execute(Rule[] rules);

    public void run(Rule[] rules) {
        try {
            execute(rules);
        } catch (Exception e) {
            Timber.e(e, "Failed to execute task");
        }
    }
}
