/*
 * Posts branded content events to the updateBrandedContent endpoint and returns no result value.
 * buildRequest passes the source list straight to the request body constructor, and createCall
 * sends that body. Null is given as the fifth argument, as with the other Void-result calls.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.BrandedContentEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateBrandedContentRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class UpdateBrandedContentCall extends ApiCall<List<BrandedContentEvent>, Void, UpdateBrandedContentRequestBody, Void> {


    public UpdateBrandedContentCall(DailyChargeService apiService, RequestSigner requestSigner, SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, null);
    }

    @Override
    protected UpdateBrandedContentRequestBody buildRequest(List<BrandedContentEvent> source) {
        // No filtering or regrouping happens here, unlike the rules journal call, which splits its
        // events by type.
        return new UpdateBrandedContentRequestBody(source);
    }


    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, UpdateBrandedContentRequestBody requestBody) {
        return apiService.updateBrandedContent(requestBody);
    }
}
