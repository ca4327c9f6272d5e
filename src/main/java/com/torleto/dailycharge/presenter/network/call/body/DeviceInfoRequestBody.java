package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Request body carrying device information.
 *
 */
public class DeviceInfoRequestBody extends AuthRequestBody {

    /**
     * Operating system type for Android.
     */
    private static final int OPERATING_SYSTEM_ANDROID = 1;

    /**
     * Field system.
     */
    private final int system;
    /**
     * Model name of the device.
     */
    private final String deviceName;
    /**
     * Version of the device.
     */
    private final float deviceVersion;
    /**
     * Time zone of the device.
     */
    private final String timeZone;

    /**
     * Constructor.
     *
     * @param deviceName    deviceName
     * @param deviceVersion deviceVersion
     * @param timeZone      timeZone
     */
    public DeviceInfoRequestBody(String deviceName, float deviceVersion, String timeZone) {
        // system is always OPERATING_SYSTEM_ANDROID (1), and no parameter can change it.
        this.system = OPERATING_SYSTEM_ANDROID;
        this.deviceName = deviceName;
        // deviceVersion is a float, so a single number such as 8.1 is sent.
        this.deviceVersion = deviceVersion;
        this.timeZone = timeZone;
    }
}
