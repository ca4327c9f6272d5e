package com.torleto.dailycharge.view.progress.pilltrack;

import com.torleto.dailycharge.model.entity.PillPast;

import java.util.List;

import org.b.a.n;

public interface PillTrackItemView extends com.a.a.g_2 {

    /**
     * The fragment shows one week's pills, or an empty view when there is nothing to show.
     */
    void showContent(n week, List<PillPast> weekPills);

    void showEmptyView();
}
