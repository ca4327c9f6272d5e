/*
 * Lets RequestSigner read and fill in the password, device id, timestamp and signature of a
 * request.
 */
package com.torleto.dailycharge.presenter.network.auth;

public interface SignableRequest
{
    String getPassword();

    void setPassword(String password);

    void setDeviceId(String deviceId);

    String getTimeStamp();

    void setTimestamp(String timestamp);

    void setSignature(String signature);
}
