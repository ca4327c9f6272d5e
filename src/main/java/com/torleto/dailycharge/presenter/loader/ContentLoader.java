/*
 * Defines the shared load pipeline that every content loader runs. A subclass supplies only the
 * raw JSON fetch and the final store step. load runs fetch, Gson parsing into a JsonObject,
 * mapping through the response mapper, and storing, strictly in that order. A failure in any of
 * the first three steps surfaces as one checked LoadException, and nothing is stored.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.BaseRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.ResponseCall;
import com.google.gson.Gson;

import java.io.IOException;

public abstract class ContentLoader<RESULT, CONTENT, REPOSITORY extends BaseRepository> {

    protected final ApiService apiService;
    protected final Gson gson;
    protected final REPOSITORY repository;
    /**
     * Turns the parsed JsonObject into the RESULT that store receives; CONTENT appears only as
     * this mapper's first type argument.
     */
    protected final ResponseCall<CONTENT, RESULT> responseMapper;

    public ContentLoader(
            ApiService apiService,
            Gson gson,
            REPOSITORY repository,
            com.torleto.dailycharge.presenter.network.call.fetch.ResponseCall<CONTENT, RESULT> responseMapper) {
        this.apiService = apiService;
        this.gson = gson;
        this.repository = repository;
        this.responseMapper = responseMapper;
    }

    protected abstract String fetchJson(ApiService apiService) throws IOException;

    protected abstract void store(REPOSITORY repository, RESULT content);

    public void load() throws LoadException {
        String json;
        try {
            json = fetchJson(apiService);
        } catch (IOException e) {
            throw new LoadException(e);
        }

        com.google.gson.JsonObject je;
        try {
            // Exception rather than IOException is caught because Gson reports malformed JSON with
            // unchecked exceptions; any of them becomes a LoadException before the mapper runs.
            je = gson.fromJson(json, com.google.gson.JsonObject.class);
        } catch (Exception e) {
            throw new LoadException(e);
        }

        RESULT body;
        try {
            body = responseMapper.parse(je);
        } catch (ResponseCall.CallException e) {
            throw new LoadException(e);
        }

        // Reached only after all three earlier steps succeed; unchecked exceptions thrown by store
        // are not wrapped in LoadException and leave load as they are.
        store(repository, body);
    }

    public static class LoadException extends Exception {
        public LoadException(Exception e) {
            super(e);
        }
    }
}
