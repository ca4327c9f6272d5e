/*
 * Shared base holding the four dependencies that the services pass to their call objects; all of
 * them stay null until a members injector sets them.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.google.gson.Gson;

abstract class BaseService {
    protected Gson gson;
    protected DailyChargeService client;
    protected RequestSigner cache;
    protected SessionManager serializer;
}
