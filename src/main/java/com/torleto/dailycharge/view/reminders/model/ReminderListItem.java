/*
 * Holds one row of the reminder list: a label, a pill reminder or a refill reminder. Each
 * constructor sets one field and leaves the other two null, and getType infers the row kind from
 * which field is non-null.
 */
package com.torleto.dailycharge.view.reminders.model;

public class ReminderListItem {

    public enum ItemType {
        Label,
        PillReminder,
        RefillReminder
    }

    public final String label;
    public final ReminderItem pillReminder;
    public final RefillItem refillReminder;

    public ReminderListItem(String label) {
        this.label = label;
        this.pillReminder = null;
        this.refillReminder = null;
    }

    public ReminderListItem(ReminderItem pillReminder) {
        this.label = null;
        this.pillReminder = pillReminder;
        this.refillReminder = null;
    }

    public ReminderListItem(RefillItem refillReminder) {
        this.label = null;
        this.pillReminder = null;
        this.refillReminder = refillReminder;
    }

    /**
     * Label is tested first, then pill; anything else is reported as RefillReminder. A row built
     * from a null label or a null pill reminder therefore comes back as RefillReminder.
     */
    public ItemType getType() {
        if (this.label != null) {
            return ItemType.Label;
        }
        return this.pillReminder != null ? ItemType.PillReminder : ItemType.RefillReminder;
    }
}
