/*
 * Loads content folders from the getSystemJson endpoint and yields them as a List<ContentFolder>,
 * declaring a ContentFolder array as the response type. It takes no input: buildRequest returns a
 * fresh no-argument IdentifyRequestBody each time. A ContentFoldersCall built on the shared Gson
 * is handed to ApiCall.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.ContentFolder;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.ContentFoldersCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class GetContentFoldersCall extends
        ApiCall<Void, List<ContentFolder>, IdentifyRequestBody, ContentFolder[]> {

    public GetContentFoldersCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, new ContentFoldersCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void source) {
        // The Void source is ignored, so the request is the same for every execution.
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, IdentifyRequestBody requestBody) {
        return apiService.getSystemJson(requestBody);
    }
}
