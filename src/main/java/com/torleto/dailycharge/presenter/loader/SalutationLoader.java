/*
 * Fetches the salutations JSON, has the SalutationsCall mapper build a list of Salutation, and
 * hands that list to the salutation store, following ContentLoader.load's fetch, parse, map and
 * store order.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.entity.Salutation;
import com.torleto.dailycharge.model.repository.SalutationStore;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.SalutationsCall;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

public class SalutationLoader extends ContentLoader<List<Salutation>, Salutation[], SalutationStore> {

    public SalutationLoader(
            ApiService apiService,
            Gson gson,
            SalutationStore repository,
            SalutationsCall responseMapper) {
        super(apiService, gson, repository, responseMapper);
    }

    @Override
    protected String fetchJson(ApiService apiService) throws IOException {
        return apiService.getSalutationsJson();
    }

    @Override
    protected void store(SalutationStore repository, List<Salutation> content) {
        // replaceAll receives the full parsed list and is reached only when every earlier step of
        // load succeeded.
        repository.replaceAll(content);
    }
}
