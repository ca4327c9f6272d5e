package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

/**
 * Entity mapped to table "SURVEY_QUIZ_ANSWER".
 */
public class SurveyQuizAnswer {

    /**
     * The JSON field "dmsId" fills id. Since id is a primitive long, a missing value leaves 0
     * rather than null.
     */
    @SerializedName(value = "dmsId")
    private long id;
    /**
     * Links the answer to its question. SurveyQuizAnswerDao loads a question's answers by matching
     * this value.
     */
    private long questionId;
    private String answer;
    private boolean correct;
    /** Answer order in answers-list */
    @SerializedName(value = "answerOrderNumber")
    private int orderNumber;
    /** Percent of people, who chose this answer */
    private int percentChose;
    /** Was this answer selected by active user in this question */
    @SkipSerialization
    private boolean wasSelected;
    /** Date of last answer */
    @SkipSerialization
    private long dateOfAnswer;

    /**
     * Empty constructor, for code that builds the object first and sets fields afterwards.
     */
    public SurveyQuizAnswer() {
    }

    /**
     * Argument order matches the column order readEntity passes, from id through dateOfAnswer.
     */
    public SurveyQuizAnswer(long id, long questionId, String answer, boolean correct, int orderNumber, int percentChose, boolean wasSelected, long dateOfAnswer) {
        this.id = id;
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.orderNumber = orderNumber;
        this.percentChose = percentChose;
        this.wasSelected = wasSelected;
        this.dateOfAnswer = dateOfAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean getCorrect() {
        return correct;
    }

    public long getDateOfAnswer() {
        return dateOfAnswer;
    }

    public long getId() {
        return id;
    }

    /** Answer order in answers-list */
    public int getOrderNumber() {
        return orderNumber;
    }

    /** Percent of people, who chose this answer */
    public int getPercentChose() {
        return percentChose;
    }

    public long getQuestionId() {
        return questionId;
    }

    /** Was this answer selected by active user in this question */
    public boolean getWasSelected() {
        return wasSelected;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public void setDateOfAnswer(long dateOfAnswer) {
        this.dateOfAnswer = dateOfAnswer;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** Answer order in answers-list */
    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    /** Percent of people, who chose this answer */
    public void setPercentChose(int percentChose) {
        this.percentChose = percentChose;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    /** Was this answer selected by active user in this question */
    public void setWasSelected(boolean wasSelected) {
        this.wasSelected = wasSelected;
    }

}
