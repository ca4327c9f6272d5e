package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Login resulting data.
 *
 */
public class LoginResultData extends AuthResultData {

    /**
     * Zip code of the app user.
     */
    private final String zipCode;

    /**
     * Public constructor invoking super implementation.
     *
     * @param points       Sets initial amount of points.
     * @param score        Initial score.
     * @param level        Defines the level the user is at.
     * @param zipCode      User's zip code.
     * @param hashPassword User's hashed password.
     */
    public LoginResultData(int points, int score, int level, String zipCode, String hashPassword) {
        // Points, score, level and hashPassword go to AuthResultData. Note that zipCode comes
        // before hashPassword in this constructor's parameters.
        super(points, score, level, hashPassword);
        this.zipCode = zipCode;
    }

    /**
     * Getting current zip code.
     *
     * @return user zip code.
     */
    public String getZipCode() {
        return zipCode;
    }
}
