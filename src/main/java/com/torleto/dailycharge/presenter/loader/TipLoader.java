/*
 * Fetches the tips JSON, has the TipsCall mapper parse it into a list of Tip, and saves the list
 * through the tip repository, in ContentLoader.load's fixed order.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.TipsCall;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

public class TipLoader extends ContentLoader<List<Tip>, Tip[], TipRepository> {

    public TipLoader(
            ApiService apiService,
            Gson gson,
            TipRepository repository,
            TipsCall responseMapper) {
        super(apiService, gson, repository, responseMapper);
    }

    @Override
    protected String fetchJson(ApiService apiService) throws IOException {
        return apiService.getTipsJson();
    }

    @Override
    protected void store(TipRepository repository, List<Tip> content) {
        // saveTips receives the whole parsed list in one call, reached only after fetch, parsing
        // and mapping all succeed.
        repository.saveTips(content);
    }
}
