/*
 * One class both reads and writes the user's settings. A null argument makes buildRequest return a
 * plain IdentifyRequestBody; any other argument produces a UserSettingsRequestBody. createCall
 * checks which subtype it received to pick the endpoint. Both paths return
 * UserSettingsResponseData through a fetch-package UserSettingsCall built from the shared Gson.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsRequestData;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsResponseData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * ApiCall implementation to fetch or update the user's settings
 */
public class UserSettingsCall extends
        ApiCall<UserSettingsRequestData, UserSettingsResponseData, IdentifyRequestBody, UserSettingsResponseData> {

    public UserSettingsCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        // Fully qualified because the fetch-package parser shares this class's simple name.
        super(service, signer, sessionManager, gson, new com.torleto.dailycharge.presenter.network.call.fetch.UserSettingsCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(UserSettingsRequestData params) {
        // without data the settings are fetched, otherwise they are updated
        return params == null
                ? new IdentifyRequestBody()
                : new UserSettingsRequestBody(params.getCharityUnlockDate(), params.getLoginDaysOnCharityUnlock());
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        // The endpoint is chosen by the runtime type of the body, not by the original argument, so
        // buildRequest and this check must stay in step. For example, null settings data gives an
        // IdentifyRequestBody and a getSettings call, while non-null data gives a
        // UserSettingsRequestBody and an updateSettings call. The cast is only reached after the
        // instanceof test succeeds.
        return body instanceof UserSettingsRequestBody
                ? service.updateSettings((UserSettingsRequestBody) body)
                : service.getSettings(body);
    }
}
