/*
 * Groups points-earned events into four lists by content kind, each serialized under its field
 * name because no @SerializedName is used.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.PointsEarnEvent;

import java.util.List;

public class UpdateProgressRequestBody extends IdentifyRequestBody {

    /**
     * All four parameters share one type, so swapping two arguments still compiles and silently
     * files events under the wrong key.
     */
    public UpdateProgressRequestBody(List<PointsEarnEvent> articles,
                                     List<PointsEarnEvent> tips,
                                     List<PointsEarnEvent> quizzes,
                                     List<PointsEarnEvent> surveys) {
        this.articles = articles;
        this.tips = tips;
        this.quizzes = quizzes;
        this.surveys = surveys;

    }

    private final List<PointsEarnEvent> articles;
    private final List<PointsEarnEvent> tips;
    private final List<PointsEarnEvent> quizzes;
    private final List<PointsEarnEvent> surveys;
}
