/*
 * Callbacks for a tapped day cell and the footer button.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import com.torleto.dailycharge.model.entity.PillPast;

public interface PillTrackListener {
    void onDayClick(PillPast item);
    void onButtonClick();
}
