/*
 * Contract the pill calendar screen offers its presenter: pill records grouped by date, plus
 * whether earlier tracking is possible.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.view.celebration.CelebrationView;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public interface PillCalendarView extends CelebrationView {

    void showData(Map<LocalDate, List<PillPast>> data, boolean canTrackEarlier);
}
