package com.torleto.dailycharge;

import android.content.res.Resources;
import android.os.Build;

/**
 * Describes the device to the server at registration: its name and its display scale.
 */
public final class DeviceInfo {

    /**
     * Manufacturer and model, e.g. "Google Pixel 8".
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The display density, 1.0 at 160 dpi.
     */
    public static float getDeviceScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
