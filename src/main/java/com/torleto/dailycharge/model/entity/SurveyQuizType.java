package com.torleto.dailycharge.model.entity;

/**
 * Kind of a SurveyQuiz; the value is the "type" the server sends and SURVEY_QUIZ.TYPE stores.
 */
public enum SurveyQuizType {
    QUIZ(0),
    SURVEY(1);

    private final int value;

    SurveyQuizType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for an unknown value.
     */
    public static SurveyQuizType from(int value) {
        for (SurveyQuizType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
