package com.torleto.dailycharge.presenter.network.call.body;

/**
 * REST model for 'Register Anonymously'.
 *
 */

public class RegisterAnonymouslyRequestBody extends DeviceInfoRequestBody {

    /**
     * Default constructor inheritance.
     *
     * @param deviceName    Model name of the device.
     * @param deviceVersion Version of the device.
     * @param timeZone      Time zone of the device.
     * @param password      Password in plain text.
     */
    public RegisterAnonymouslyRequestBody(String deviceName, float deviceVersion, String timeZone, String password) {
        super(deviceName, deviceVersion, timeZone);
        // This adds only a password to the device info. The body has no email or zip code field.
        setPassword(password);
    }
}
