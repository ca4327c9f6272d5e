/*
 * Sends a list of Long login-day values and a version string fixed to the same literal in every
 * instance, each under its field name.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import java.util.List;

public class UpdateLoginDaysRequest extends IdentifyRequestBody {


    public UpdateLoginDaysRequest(List<Long> loginDays) {
        this.loginDays = loginDays;
    }

    private final String versionName = "2.4.7";
    private final List<Long> loginDays;
}
