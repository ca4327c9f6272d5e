/*
 * Builds an unsaved PillPast for today from today's PillTrack rows, so today's state can be shown
 * in the same shape as stored past days. It only reads the track repository and writes nothing
 * back.
 */
package com.torleto.dailycharge.presenter.pilltrack.generator;

import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.model.repository.PillTrackRepository;

import java.util.List;

import org.joda.time.LocalDateTime;

public class VirtualPillPastBuilder {
  private PillTrackRepository pillTrackRepository;

  public VirtualPillPastBuilder(PillTrackRepository pillTrackRepository) {
    this.pillTrackRepository = pillTrackRepository;
  }

  public PillPast build() {
    LocalDateTime todayDate = LocalDateTime.now();
    long makeVirtualFor = todayDate.toDate().getTime();
    List<PillTrack> currentTracks = pillTrackRepository.getForDay(makeVirtualFor);
    boolean isRemindersListNotEmpty = !currentTracks.isEmpty();
    // allTracked starts true only when there are tracks. The first untracked track clears it and
    // ends the loop, because one untracked track is enough to decide both flags.
    boolean allTracked = isRemindersListNotEmpty;
    // 1 when at least one of today's tracks is not tracked yet
    int hasRemindersToTrack = 0;
    for (PillTrack track : currentTracks) {
      if (!track.getTracked()) {
        allTracked = false;
        hasRemindersToTrack = 1;
        break;
      }
    }
    PillPast virtualPillPast;
    // The fixed id text ties the record to the day and not to an installation, and the timestamp
    // is pinned to 10:00 in the same way PillPastGenerator stamps stored days. The third argument
    // is !allTracked, so a day with no tracks also passes true in that slot.
    virtualPillPast = new PillPast(PillPast.buildId(todayDate.toLocalDate(), "VIRTUAL_PILLPAST_ID"), todayDate.withTime(10, 0, 0, 0).toDate().getTime(),
        !allTracked, allTracked, isRemindersListNotEmpty, false, false, hasRemindersToTrack);
    return virtualPillPast;
  }
}
