/*
 * Ensures that each active reminder has a PillTrack for the current moment, creating and saving
 * one from the reminder when the lookup finds none. The boolean result tells the caller whether
 * any track was added.
 */
package com.torleto.dailycharge.presenter.pilltrack.generator;

import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;

import java.util.List;

public class PillTrackCreator {
  // Dependencies
  private ReminderRepository reminderRepository;
  private PillTrackRepository pillTrackRepository;

  public PillTrackCreator(ReminderRepository reminderRepository, PillTrackRepository pillTrackRepository) {
    this.reminderRepository = reminderRepository;
    this.pillTrackRepository = pillTrackRepository;
  }

  public boolean createTracksForDueReminders() {
    List<Reminder> activeReminders = reminderRepository.getActiveReminders();
    // nowTime is captured once before the loop, so every reminder is checked against the same
    // instant.
    long nowTime = System.currentTimeMillis();
    boolean tracksUpdated = false;
    for (Reminder reminder : activeReminders) {
      // Check whether the track for reminder for now exists and create new track if there is no
      if (pillTrackRepository.findByReminderId(reminder.getReminderId(), nowTime, true) == null) {
        PillTrack pillTrack = PillTrack.fromReminder(reminder);
        pillTrackRepository.save(pillTrack);
        tracksUpdated = true;
      }
    }
    // False when there are no active reminders or when every one already had a track.
    return tracksUpdated;
  }
}
