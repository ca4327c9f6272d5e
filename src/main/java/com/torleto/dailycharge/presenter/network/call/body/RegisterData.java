package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.presenter.network.auth.LoginCredentials;

/**
 * Register to the service body representation.
 *
 */
public class RegisterData extends LoginCredentials {

    /**
     * User zipcode.
     */
    private final String zipCode;

    /**
     * First security answer.
     */
    private final String firstSecretAnswer;

    /**
     * Second security answer.
     */
    private final String secondSecretAnswer;

    /**
     * Unique identifier for the first security question.
     */
    private final int firstSecretQuestionId;

    /**
     * Unique identifier for the second security question.
     */
    private final int secondSecretQuestionId;

    /**
     * Constructor for initiating object with the needed parameters.
     *
     * @param email                Current user's email identifier.
     * @param password             User's password.
     * @param zipCode              Current user's zipcode.
     * @param firstSecretAnswer    First security answer.
     * @param secondSecretAnswer   Second security answer.
     * @param firstSecretQuestionId  Unique identifier for the first security question.
     * @param secondSecretQuestionId Unique identifier for the second security question.
     */
    public RegisterData(String email, String password, String zipCode, String
            firstSecretAnswer, String secondSecretAnswer,
                        int firstSecretQuestionId,
                        int secondSecretQuestionId) {
        // Email and password are handled by LoginCredentials; this class adds the zip code and two
        // question/answer pairs.
        super(email, password);
        this.zipCode = zipCode;
        this.firstSecretAnswer = firstSecretAnswer;
        this.secondSecretAnswer = secondSecretAnswer;
        // Question ids are plain ints with no range or distinctness check, so both may be zero or
        // equal. Each answer pairs with the id in the same position, which relies on callers
        // passing them in matching order.
        this.firstSecretQuestionId = firstSecretQuestionId;
        this.secondSecretQuestionId = secondSecretQuestionId;
    }

    /**
     * Getter for firstSecretAnswer.
     *
     * @return {@link String}
     */
    public String getFirstSecretAnswer() {
        return firstSecretAnswer;
    }

    /**
     * Getter for firstSecretQuestionId.
     *
     * @return {@link Integer}
     */
    public int getFirstSecretQuestionId() {
        return firstSecretQuestionId;
    }

    /**
     * Getter for secondSecretAnswer.
     *
     * @return {@link String}
     */
    public String getSecondSecretAnswer() {
        return secondSecretAnswer;
    }

    /**
     * Getter for secondSecretQuestionId.
     *
     * @return {@link Integer}
     */
    public int getSecondSecretQuestionId() {
        return secondSecretQuestionId;
    }

    /**
     * Getter for zipCode.
     *
     * @return {@link String}
     */
    public String getZipCode() {
        return zipCode;
    }
}
