package com.torleto.dailycharge.view.reminders.model;

import com.torleto.dailycharge.model.entity.Reminder;

/**
 * Display model of a pill reminder: its id, the time of day it fires and the pills to take.
 */
public class ReminderItem {

    public final String reminderId;
    public final int hour;
    public final int minute;
    public final int pillCount;

    public ReminderItem(Reminder reminder) {
        this.reminderId = reminder.getReminderId();
        this.hour = reminder.getTimeToFireHour();
        this.minute = reminder.getTimeToFireMinute();
        this.pillCount = reminder.getPills();
    }
}
