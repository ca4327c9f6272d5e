package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Request body that carries only the signed fields (device id, password, timestamp, signature).
 *
 */
public class IdentifyRequestBody extends AuthRequestBody {
}
