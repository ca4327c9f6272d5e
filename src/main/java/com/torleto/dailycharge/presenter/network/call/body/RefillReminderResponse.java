package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.RefillReminder;

/**
 * Response data for refill reminders.
 *
 */
public class RefillReminderResponse {

    /**
     * Unique identifier for the reminder.
     */
    private String reminderId;

    /**
     * Medicine related name.
     */
    private String medicationName;

    /**
     * timestamp for the first fire of the reminder.
     */
    private long timeToFire;

    /**
     * Number of repeat days.
     */
    private int repeatDays;

    /**
     * Defines if the specific refill reminder should generate notification for the app end user.
     */
    private boolean localNotificationEnabled;

    /**
     * Message to be shown as discrete notification to the app end user when 'localNotificationEnabled' set to true.
     */
    private String discreteMessage;

    /**
     * Timestamp for last service time-tracking of the page.
     */
    private long timestamp;

    /**
     * Flag defining whether current refill reminder has been deleted and should not be used anymore.
     */
    private boolean deleted;

    /**
     * Constructor for initializing object with one entity.
     *
     * @param refillReminder refill reminder entity.
     */
    public RefillReminderResponse(RefillReminder refillReminder) {
        // Argument order matters here: getIsDeleted comes before getTimestamp, which matches the
        // second constructor's isDeleted-then-timestamp parameters.
        this(refillReminder.getReminderId(),
                refillReminder.getMedication(),
                refillReminder.getTimeToFireTimestamp(),
                refillReminder.getRepeatInterval(),
                refillReminder.getNotificationEnabled(),
                refillReminder.getNotificationMessage(),
                refillReminder.getIsDeleted(),
                refillReminder.getTimestamp());
    }

    /**
     * Initialize response with the required params.
     *
     * @param reminderId             remote refill reminder identifier.
     * @param medicationName         related medicine of the reminder.
     * @param timeToFireTimestamp    timestamp for the first fire of the refill reminder.
     * @param repeatIntervalDays     amount of days the reminder should repeat.
     * @param localNotificationEnabled     whether refill reminder should generate discreet notification.
     * @param notificationMessage message displayed by the discreet notification.
     * @param isDeleted              Flag defining whether current refill reminder has been deleted.
     * @param timestamp              Timestamp for last service time-tracking of the page.
     */
    public RefillReminderResponse(String reminderId, String medicationName, long timeToFireTimestamp, int
            repeatIntervalDays, boolean localNotificationEnabled, String notificationMessage, boolean isDeleted, long
                                          timestamp) {
        this.reminderId = reminderId;
        this.medicationName = medicationName;
        this.timeToFire = timeToFireTimestamp;
        this.repeatDays = repeatIntervalDays;
        // Every parameter is stored unchanged; nothing is converted or validated, so negative
        // repeat days or a null message pass through.
        this.discreteMessage = notificationMessage;
        this.localNotificationEnabled = localNotificationEnabled;
        this.deleted = isDeleted;
        this.timestamp = timestamp;
    }

    /**
     * Converts response into entity.
     *
     * @return refill reminder entity.
     */
    public RefillReminder toEntity() {
        // RefillReminder takes timestamp before the three booleans, which is a different order
        // from this class's constructor. The literals true and false are the same for every entity
        // built from a response; only deleted comes from the response.
        return new RefillReminder(reminderId,
                medicationName,
                timeToFire,
                repeatDays,
                localNotificationEnabled,
                discreteMessage,
                timestamp,
                true,
                false,
                deleted);
    }
}
