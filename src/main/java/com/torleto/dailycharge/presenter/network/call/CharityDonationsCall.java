/*
 * Supplies ApiCall with what it needs to fetch charity donations. The request is an empty
 * IdentifyRequestBody sent through getDonations. The superclass also gets a fetch-package
 * CharityDonationsCall built with the same Gson. The declared result is a List of CharityDonation,
 * while the fourth type argument is an array of the same entity.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.CharityDonation;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

/**
 * ApiCall implementation to fetch the list of {@link CharityDonation}s
 */
public class CharityDonationsCall extends
        ApiCall<Void, List<CharityDonation>, IdentifyRequestBody, CharityDonation[]> {

    public CharityDonationsCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        // The fetch-package class has the same simple name as this class, so it must be written
        // fully qualified: importing it would clash with this file's own top-level type and fail
        // to compile.
        super(service, signer, sessionManager, gson, new com.torleto.dailycharge.presenter.network
                .call.fetch.CharityDonationsCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void params) {
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        // Returns an unexecuted Retrofit Call; the body built by buildRequest is passed through
        // unchanged.
        return service.getDonations(body);
    }
}
