package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.PointsData;

/**
 * Basic contract for authentication resulting entities.
 *
  */
public class AuthResultData extends PointsData {

    /**
     * Hashed password of the user.
     */
    private final String hashPassword;

    /**
     * Public constructor invoking super implementation.
     *
     * @param points       Sets initial amount of points.
     * @param score        Initial score.
     * @param level        Defines the level the user is at.
     * @param hashPassword User's hashed password.
     */
    public AuthResultData(int points, int score, int level, String hashPassword) {
        // Points, score and level are held by PointsData; this class adds only the hashed
        // password.
        super(points, score, level);
        this.hashPassword = hashPassword;
    }

    /**
     * User's hashed password.
     *
     * @return User's hashed password.
     */
    public String getHashPassword() {
        // Returned as passed to the constructor; it is null if null was passed.
        return hashPassword;
    }
}
