package com.torleto.dailycharge.view.pilltrack;

import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.view.celebration.CelebrationView;

import java.util.List;

/**
 * Commands the pill tracker presenter sends to its screen.
 */
public interface PillTrackerView extends CelebrationView {

    void showGreeting(int pillsCount);

    void showPillTracks(List<PillTrack> pillTracks);
}
