/*
 * Contract for the weekly pill tracking item: show one week's pill records, or show the empty
 * state.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import com.torleto.dailycharge.model.entity.PillPast;

import java.util.List;

import org.joda.time.LocalDate;

public interface PillTrackItemView extends com.arellomobile.mvp.MvpView {

    void showContent(LocalDate week, List<PillPast> weekPills);

    void showEmptyView();
}
