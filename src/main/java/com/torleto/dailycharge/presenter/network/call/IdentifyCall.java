/*
 * Downloads a content file by id from the getDmsContentFile endpoint and returns its bytes. The
 * Long source is not put in the request body. Instead, execute stores it in contentFileId, and
 * createCall passes it to the service alongside a no-argument IdentifyRequestBody. A
 * DownloadFileCall built on the shared Gson is handed to ApiCall, with DownloadFileResponseBody as
 * the declared response type.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.DownloadFileCall;
import com.torleto.dailycharge.presenter.network.call.body.DownloadFileResponseBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class IdentifyCall extends ApiCall<Long, byte[], IdentifyRequestBody, DownloadFileResponseBody> {

    /**
     * Null until execute runs. createCall reads this field, so without a prior execute it would
     * pass null as the id.
     */
    private Long contentFileId;

    public IdentifyCall(DailyChargeService apiService, RequestSigner requestSigner, SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, new DownloadFileCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Long source) {
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, IdentifyRequestBody requestBody) {
        return apiService.getDmsContentFile(requestBody, contentFileId);
    }



    @Override
    public byte[] execute(Long contentFileId) throws CallException {
        // remembered for callApi, which builds the request from it
        this.contentFileId = contentFileId;
        return super.execute(contentFileId);
    }
}
