/*
 * Defines the intent action and extra names for reminder, refill and snooze handling, plus the two
 * refill snooze-type values.
 */
package com.torleto.dailycharge;

public final class IntentKeys {
    /**
     * Prefixing every name with the package name keeps these actions and extras distinct from
     * other apps' intent strings; for example ACTION_SNOOZE is
     * "com.torleto.dailycharge.ACTION_SNOOZE".
     */
    private static final String PROJECT_NAME_PREFIX = "com.torleto.dailycharge.";

    public static final String ACTION_HANDLE_REMINDER
            = PROJECT_NAME_PREFIX.concat("ACTION_HANDLE_REMINDER");

    public static final String ACTION_HANDLE_SNOOZED_REMINDER
            = PROJECT_NAME_PREFIX.concat("ACTION_HANDLE_SNOOZED_REMINDER");

    public static final String ACTION_SNOOZE
            = PROJECT_NAME_PREFIX.concat("ACTION_SNOOZE");

    public static final String ACTION_HANDLE_REFILL_REMINDER
            = PROJECT_NAME_PREFIX.concat("ACTION_HANDLE_REFILL_REMINDER");

    public static final String ACTION_HANDLE_SNOOZED_REFILL_REMINDER
            = PROJECT_NAME_PREFIX.concat("ACTION_HANDLE_SNOOZED_REFILL_REMINDER");

    public static final String ACTION_REFILL_SNOOZE_1_HOUR
            = PROJECT_NAME_PREFIX.concat("ACTION_REFILL_SNOOZE_1_HOUR");

    public static final String ACTION_REFILL_SNOOZE_1_DAY
            = PROJECT_NAME_PREFIX.concat("ACTION_REFILL_SNOOZE_1_DAY");

    /**
     * ReminderAlarms stores the reminder id under this extra on every alarm it builds.
     */
    public static final String EXTRA_REMINDER_ID
            = PROJECT_NAME_PREFIX.concat("EXTRA_REMINDER_ID");

    public static final String EXTRA_REFILL_SNOOZE_TYPE
            = PROJECT_NAME_PREFIX.concat("EXTRA_REFILL_SNOOZE_TYPE");

    /**
     * ReminderAlarms.scheduleSnooze compares its snoozeType argument with these two values by
     * string equality.
     */
    public static final String REFILL_SNOOZE_TYPE_HOUR
            = PROJECT_NAME_PREFIX.concat("REFILL_SNOOZE_TYPE_HOUR");

    public static final String REFILL_SNOOZE_TYPE_DAY
            = PROJECT_NAME_PREFIX.concat("REFILL_SNOOZE_TYPE_DAY");


    public static final String EXTRA_FROM_NOTIFICATION
            = PROJECT_NAME_PREFIX.concat("EXTRA_FROM_NOTIFICATION");
}
