/*
 * Collects rule events into six lists, one per content kind, each sent under its own JSON key.
 * There is no constructor with arguments: callers fill the lists through the setters in any order.
 * Any list a caller never sets stays null.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateRulesMatrixJournalRequestBody extends IdentifyRequestBody {

    /**
     * Unless the Gson instance is set to serialize nulls, a list left unset is dropped from the
     * JSON rather than sent as null, while an empty list is still sent as [].
     */
    @SerializedName("articles")
    private List<RuleEvent> articleEvents;

    @SerializedName("quizzes")
    private List<RuleEvent> quizEvents;

    @SerializedName("salutations")
    private List<RuleEvent> salutationEvents;

    @SerializedName("surveys")
    private List<RuleEvent> surveyEvents;

    @SerializedName("tips")
    private List<RuleEvent> tipsEvents;

    @SerializedName("topics")
    private List<RuleEvent> topicEvents;

    public void setArticleEvents(List<RuleEvent> articleEvents) {
        this.articleEvents = articleEvents;
    }

    public void setQuizEvents(List<RuleEvent> quizEvents) {
        this.quizEvents = quizEvents;
    }

    public void setSalutationEvents(List<RuleEvent> salutationEvents) {
        this.salutationEvents = salutationEvents;
    }

    public void setSurveyEvents(List<RuleEvent> surveyEvents) {
        this.surveyEvents = surveyEvents;
    }

    public void setTipsEvents(List<RuleEvent> tipsEvents) {
        this.tipsEvents = tipsEvents;
    }

    public void setTopicEvents(List<RuleEvent> topicEvents) {
        this.topicEvents = topicEvents;
    }
}
