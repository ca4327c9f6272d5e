/*
 * Passes the notes of the first received rule to the checker as the oldest valid version.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.presenter.WhatsNewChecker;

import javax.inject.Inject;

public class NotesRuleTask extends RuleTask {
    private final WhatsNewChecker view;

    @Inject
    public NotesRuleTask(WhatsNewChecker view) {
        this.view = view;
    }

    @Override
    protected void execute(Rule[] rules) {
        String notes = "";
        // A null or empty array, or a null first entry, still calls the checker, with empty notes.
        if (rules != null && rules.length > 0 && rules[0] != null) {
            notes = rules[0].getNotes();
        }
        view.setOldestValidVersion(notes);
    }
}
