package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.google.gson.f_2;

/**
 * Fields stay null until BaseServiceMembersInjector sets them. cache holds the RequestSigner and
 * serializer holds the SessionManager.
 */
abstract class BaseService {
    protected f_2 gson;
    protected DailyChargeService client;
    protected RequestSigner cache;
    protected SessionManager serializer;
}
