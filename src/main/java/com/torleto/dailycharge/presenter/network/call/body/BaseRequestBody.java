/*
 * Holds the timestamp, signature and device id required by the SignableRequest contract. Callers
 * fill them through the setters, and only the timestamp can be read back.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.presenter.network.auth.SignableRequest;
import com.google.gson.annotations.SerializedName;

/**
 * Base call request body contract.
 *
 */
public abstract class BaseRequestBody implements SignableRequest {

    /**
     * Request timestamp in milliseconds.
     */
    @SerializedName("timestampMilliseconds")
    private String timestamp;

    /**
     * Request signature.
     */
    private String signature;

    /**
     * Device id.
     */
    private String deviceId;

    /**
     * Returns the string exactly as set, or null if setTimestamp has not been called yet.
     */
    @Override
    public String getTimeStamp() {
        return timestamp;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
