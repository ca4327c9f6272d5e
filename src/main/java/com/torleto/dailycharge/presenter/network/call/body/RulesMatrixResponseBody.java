package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.Rule;

/**
 *
 * REST model for 'Rules Matrix'.
 *
 */
public class RulesMatrixResponseBody {

    /**
     * Column regarding rules for articles.
     */
    private Rule[] articles;

    /**
     * Column regarding rules for Daily  Tips.
     */
    private Rule[] dailyTips;

    /**
     * Column regarding rules for oldest valid version.
     */
    private Rule[] oldestValidVersion;

    /**
     * Column regarding rules for quizzes.
     */
    private Rule[] quizzes;

    /**
     * Column regarding rules for salutations.
     */
    private Rule[] salutations;

    /**
     * Column regarding rules for surveys.
     */
    private Rule[] surveys;

    /**
     * Column regarding rules for task notifications.
     */
    private Rule[] taskNotifications;

    /**
     * Column regarding rules for welcome message.
     */
    private Rule[] welcomeMessage;

    /**
     * Getter for articles rules column.
     *
     * @return value of the column
     */
    public Rule[] getArticles() {
        // Getters return the array held by this object, not a copy, so changes a caller makes are
        // seen by later callers.
        return articles;
    }

    /**
     * Getter for daily tips rules column.
     *
     * @return value of the column
     */
    public Rule[] getDailyTips() {
        return dailyTips;
    }

    /**
     * Getter for oldest valid version rules column.
     *
     * @return value of the column
     */
    public Rule[] getOldestValidVersion() {
        // Any column missing from the response is null, not an empty array, so callers must check
        // before iterating any of these getters.
        return oldestValidVersion;
    }

    /**
     * Getter for quizzes rules column.
     *
     * @return value of the column
     */
    public Rule[] getQuizzes() {
        return quizzes;
    }

    /**
     * Getter for salutations rules column.
     *
     * @return value of the column
     */
    public Rule[] getSalutations() {
        return salutations;
    }

    /**
     * Getter for surveys rules column.
     *
     * @return value of the column
     */
    public Rule[] getSurveys() {
        return surveys;
    }

    /**
     * Getter for task notifications rules column.
     *
     * @return value of the column
     */
    public Rule[] getTaskNotifications() {
        return taskNotifications;
    }

    /**
     * Getter for welcome message rules column.
     *
     * @return value of the column
     */
    public Rule[] getWelcomeMessage() {
        return welcomeMessage;
    }
}
