/*
 * Parses the "ok" payload into secret questions data and returns it unchanged, or null when that
 * member is missing.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.SecretQuestionsData;

import com.google.gson.Gson;

public class SecretQuestionsCall extends ResponseCall<SecretQuestionsData, SecretQuestionsData> {
    public SecretQuestionsCall(Gson gson) {
        super(gson, SecretQuestionsData.class);
    }

    @Override
    protected SecretQuestionsData convert(SecretQuestionsData in) {
        return in;
    }
}
