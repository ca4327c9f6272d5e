/*
 * Returns a new RequestSigner bound to the given SessionManager on every call.
 */
package com.torleto.dailycharge.presenter.network.auth;

public class RequestSignerModule
{
    RequestSigner createRequestSigner(SessionManager sessionManager)
    {
        return new RequestSigner(sessionManager);
    }
}
