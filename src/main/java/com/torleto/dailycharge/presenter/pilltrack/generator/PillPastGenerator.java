/*
 * Fills in one PillPast summary for each past day that has no stored record yet. It walks
 * backwards from yesterday to the registration date and derives each day's flags from that day's
 * PillTrack rows. All new records are collected in a list and written in one saveAll call, so
 * nothing is saved when no day is missing. The reminder repository only supplies whether any
 * reminder is active right now, and that one value is applied to every generated day.
 */
package com.torleto.dailycharge.presenter.pilltrack.generator;

import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.model.repository.PillPastRepository;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class PillPastGenerator {
  // Dependencies
  private ReminderRepository reminderRepository;
  private PillTrackRepository pillTrackRepository;
  private PillPastRepository pillPastRepository;
  private SessionManager userSettings;

  public PillPastGenerator(ReminderRepository reminderRepository, PillTrackRepository pillTrackRepository, PillPastRepository pillPastRepository,
      SessionManager userSettings) {
    this.reminderRepository = reminderRepository;
    this.pillTrackRepository = pillTrackRepository;
    this.pillPastRepository = pillPastRepository;
    this.userSettings = userSettings;
  }

  public boolean createMissingPastRecords() {
    boolean isRemindersListNotEmpty = !reminderRepository.getActiveReminders().isEmpty();
    // Should never generate PillPast records for tracks that are older tha registration date
    LocalDate registrationDate = new LocalDate(userSettings.getRegistrationDate()).minusDays(1);
    // Each day is sampled at 10:00 local time, so the timestamp passed to getForDay and stored as
    // trackDate falls inside that day. Starting from yesterday means today is never stored here.
    LocalDateTime pastDayDate = LocalDateTime.now().minusDays(1).withTime(10, 0, 0, 0);
    List<PillPast> generatedPillPastList = new ArrayList<>();
    // If the registration date is today or later, the body never runs, the list stays empty and
    // the method returns false.
    while (pastDayDate.toLocalDate().isAfter(registrationDate)) {
      // Check if pill past record already exists in DB. If it is - skip this day and choose
      // previous
      if (pillPastRepository.findByDatePrefix(pastDayDate.toLocalDate()) == null) {
        long trackDate = pastDayDate.toDate().getTime();
        List<PillTrack> tracksForDay = pillTrackRepository.getForDay(trackDate);
        // For a day with no tracks, allTracked starts false and notTracked starts true. Each
        // untracked track clears allTracked and each tracked one clears notTracked, so a mixed day
        // ends with both flags false.
        boolean allTracked = !tracksForDay.isEmpty();
        boolean notTracked = tracksForDay.isEmpty();
        for (PillTrack track : tracksForDay) {
          if (track.getTracked()) {
            notTracked = false;
          } else {
            allTracked = false;
          }
        }
        // Create PillPast and add to the list that will be saved later
        PillPast pillPast = new PillPast();
        pillPast.setId(PillPast.buildId(pastDayDate.toLocalDate(), userSettings.getInstallationId2()));
        pillPast.setTrackDate(trackDate);
        // A day counts as having reminders when any reminder is active now or when the day has at
        // least one track, so a day with tracks keeps this flag even if no reminder is active
        // today.
        pillPast.setRemindersListNotEmpty(isRemindersListNotEmpty || !tracksForDay.isEmpty());
        pillPast.setAllRemindersTracked(allTracked);
        pillPast.setNoReminderTracked(notTracked);
        generatedPillPastList.add(pillPast);
      }
      // Set pastDayDate to previous day
      pastDayDate = pastDayDate.minusDays(1);
    }
    boolean hasRecordsToSave = generatedPillPastList.size() > 0;
    if (hasRecordsToSave) {
      pillPastRepository.saveAll(generatedPillPastList);
    }
    // True only when at least one day was missing and its record was passed to saveAll.
    return hasRecordsToSave;
  }
}
