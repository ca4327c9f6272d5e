package com.torleto.dailycharge.model.entity;

/**
 * Ids of the two security questions of an account, read from the server or from the stored
 * credentials.
 */
public class SecretQuestionsData {
    private int firstQuestionId;
    private int secondQuestionId;

    public SecretQuestionsData(int firstQuestionId, int secondQuestionId) {
        this.firstQuestionId = firstQuestionId;
        this.secondQuestionId = secondQuestionId;
    }

    public int getFirstQuestionId() {
        return firstQuestionId;
    }

    public int getSecondQuestionId() {
        return secondQuestionId;
    }
}
