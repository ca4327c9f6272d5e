package com.torleto.dailycharge.presenter.network.call.body;

/**
 * REST model for 'Register A "regular" player'.
 *
  */

public class RegisterRegularRequestBody extends DeviceInfoRequestBody {

    /**
     * Application end user's email.
     */
    private final String email;

    /**
     * Physical location identifier for the current user.
     */
    private final String zipCode;

    /**
     * First security question identifier.
     */
    private final int firstSecretQuestionId;

    /**
     * Second security question identifier.
     */
    private final int secondSecretQuestionId;

    /**
     * First security answer.
     */
    private final String firstSecretAnswerPlainText;

    /**
     * Second security answer.
     */
    private final String secondSecretAnswerPlainText;

    /**
     * Default constructor inheritance.
     *
     * @param deviceName        Model name of the device.
     * @param deviceVersion     Version of the device.
     * @param timeZone          Time zone of the device.
     * @param email             Current app end user's email.
     * @param password          Current app end user's password.
     * @param zipCode           Current app end user's zip code.
     * @param firstSecretAnswer First security answer.
     * @param lastSecretAnswer  Second security answer.
     * @param firstSecretQuestionId First secret question id.
     * @param secondSecretQuestionId Second secret question id.
     */
    public RegisterRegularRequestBody(String deviceName, float deviceVersion, String timeZone,
                                      String email, String password, String zipCode,
                                      String firstSecretAnswer, String lastSecretAnswer,
                                      int firstSecretQuestionId, int secondSecretQuestionId) {
        super(deviceName, deviceVersion, timeZone);
        this.email = email;
        // The password is stored in AuthRequestBody's private field, so it can only be set through
        // the setter.
        setPassword(password);
        this.zipCode = zipCode;
        this.firstSecretAnswerPlainText = firstSecretAnswer;
        // The parameter lastSecretAnswer fills secondSecretAnswerPlainText. The parameters list
        // both answers before both question ids, so keep that order when calling.
        this.secondSecretAnswerPlainText = lastSecretAnswer;
        this.firstSecretQuestionId = firstSecretQuestionId;
        this.secondSecretQuestionId = secondSecretQuestionId;
    }
}
