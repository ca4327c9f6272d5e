package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.Reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * Response data for reminders.
 *
 */
public class ReminderResponse {

    /**
     * Unique identifier for the notification reminder.
     */
    private String reminderId;

    /**
     * Text notes inputted by the user for personalizing reminder.
     */
    private String userDefinedNotes;

    /**
     * Hour at which the reminder fires.
     */
    private int timeToFireHour;

    /**
     * Minute at which the reminder fires.
     */
    private int timeToFireMinute;

    /**
     * Defines if the specific reminder should generate notification for the app end user.
     */
    private boolean localNotificationEnabled;

    /**
     * Number of pills to be taken.
     */
    private int numberOfPills;

    /**
     * Timestamp for last service time-tracking of the page.
     */
    private long timestamp;

    /**
     * Flag defining whether current reminder has been deleted and should not be used anymore.
     */
    private boolean deleted;

    /**
     * Different variation of messages to be shown by each fire.
     */
    private List<MessageResponse> notificationMessages;

    /**
     * Constructor for initializing object with one entity.
     *
     * @param reminder reminder entity.
     */
    public ReminderResponse(Reminder reminder) {
        // Messages are passed as null and filled in below, because no statement can run before
        // this(). Note that getIsDeleted comes before getPills, matching the second constructor.
        this(reminder.getReminderId(),
                reminder.getNotes(),
                reminder.getTimeToFireHour(),
                reminder.getTimeToFireMinute(),
                reminder.getNotificationEnabled(),
                reminder.getIsDeleted(),
                reminder.getPills(),
                reminder.getTimestamp(), null);

        // getMessages() must not be null, or this throws. An empty list gives an empty, non-null
        // notificationMessages.
        ArrayList<MessageResponse> messageResponses = new ArrayList<>(reminder.getMessages().size());
        for (String msg : reminder.getMessages()) {
            messageResponses.add(new MessageResponse(msg));
        }
        this.notificationMessages = messageResponses;
    }

    /**
     * Initialize response with the required params.
     *
     * @param reminderId             remote pill reminder identifier.
     * @param userDefinedNotes       notes for the pill reminder.
     * @param timeToFireHour         Hour at which the reminder fires.
     * @param timeToFireMinute       Minute at which the reminder fires.
     * @param localNotificationEnabled     Defines if the specific reminder should generate notification.
     * @param isDeleted              Flag defining whether current pill reminder has been deleted.
     * @param numberOfPills          Number of pills to be taken.
     * @param timestamp              Timestamp for last service time-tracking of the page.
     * @param notificationMessages   Different variation of messages to be shown by each fire
     */
    public ReminderResponse(String reminderId, String userDefinedNotes, int timeToFireHour, int timeToFireMinute, boolean
            localNotificationEnabled, boolean isDeleted, int numberOfPills, long timestamp,
                            List<MessageResponse> notificationMessages) {
        this.reminderId = reminderId;
        this.userDefinedNotes = userDefinedNotes;
        this.timeToFireHour = timeToFireHour;
        this.timeToFireMinute = timeToFireMinute;
        this.localNotificationEnabled = localNotificationEnabled;
        this.deleted = isDeleted;
        this.numberOfPills = numberOfPills;
        this.timestamp = timestamp;
        this.notificationMessages = notificationMessages;
    }

    /**
     * Converts response into entity.
     *
     * @return pill reminder entity.
     */
    public Reminder toEntity() {
        // messages stays null when notificationMessages is null, for example when a response lacks
        // that key, so Reminder may receive null. An empty list gives an empty list.
        ArrayList<String> messages = null;
        if (notificationMessages != null) {
            messages = new ArrayList<>(notificationMessages.size());
            for (MessageResponse response : notificationMessages) {
                messages.add(response.message);
            }
        }

        // The literals true and false are the same for every entity built from a response; only
        // deleted comes from the response.
        return new Reminder(reminderId,
                userDefinedNotes,
                timeToFireHour,
                timeToFireMinute,
                localNotificationEnabled,
                numberOfPills,
                timestamp,
                true,
                false,
                deleted,
                messages);
    }

    /**
     * Response data for reminder's messages.
     */
    private static class MessageResponse {

        /**
         * Message to be shown as discrete notification to the app end user when 'localNotificationEnabled' set to true.
         */
        private String message;

        /**
         * Each message is wrapped in its own object, so every list element carries a message field
         * rather than being a bare string.
         */
        public MessageResponse(String message) {
            this.message = message;
        }
    }
}
