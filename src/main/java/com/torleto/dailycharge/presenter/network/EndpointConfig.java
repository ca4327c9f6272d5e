/*
 * Reads the API base URL and hostname from string resources on each call, and returns the pin list
 * held in CertificatePins.
 */
package com.torleto.dailycharge.presenter.network;

import android.content.res.Resources;

import com.torleto.dailycharge.CertificatePins;
import com.torleto.dailycharge.R;

public class EndpointConfig {
    private final Resources resources;

    public EndpointConfig(Resources resources) {
        this.resources = resources;
    }

    public String getEndpointUrl() {
        return resources.getString(R.string.endpoint_url);
    }

    public String getHostname() {
        return resources.getString(R.string.endpoint_hostname);
    }

    /**
     * Returns the shared PINS array reference itself, so any write into it is seen by every later
     * caller.
     */
    public String[] getPins() {
        return CertificatePins.PINS;
    }
}
