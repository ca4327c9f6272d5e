/*
 * Contract the presenter drives: a list of tracks, a reset confirmation for a reminder key, and a
 * count-based greeting, on top of the CelebrationView calls.
 */
package com.torleto.dailycharge.view.refilltrack;

import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.view.celebration.CelebrationView;

import java.util.List;

public interface RefillTrackerView extends CelebrationView {

    void showRefillTracks(List<RefillTrack> refillTracks);

    void showResetRefillConfirmation(String reminderKey);

    void showGreeting(int refillsCount);
}
