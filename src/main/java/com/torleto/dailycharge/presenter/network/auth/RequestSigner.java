/*
 * Fills a SignableRequest with a password, a device id, a timestamp and a signature, all taken
 * from SessionManager and CryptoUtils.
 */
package com.torleto.dailycharge.presenter.network.auth;

import com.torleto.dailycharge.presenter.network.security.CryptoUtils;

public class RequestSigner
{
    protected final SessionManager sessionManager;

    public RequestSigner(SessionManager sessionManager)
    {
        this.sessionManager = sessionManager;
    }

    public void sign(SignableRequest request)
    {
        String password = sessionManager.getPassword2();
        // A password already set on the request is kept; only a null one is replaced with the
        // session password.
        if (request.getPassword() == null)
        {
            request.setPassword(password);
        }
        String deviceId = sessionManager.getInstallationId2();
        request.setDeviceId(deviceId);
        String timestamp = request.getTimeStamp();
        if (timestamp == null)
        {
            timestamp = String.valueOf(System.currentTimeMillis());
            request.setTimestamp(timestamp);
        }
        // The hash covers the device id, the app key and the timestamp joined in that order, so a
        // timestamp set earlier by the caller is the one signed.
        String signature = CryptoUtils.hash(deviceId + sessionManager.getAppKey() + timestamp);
        request.setSignature(signature);
    }
}
