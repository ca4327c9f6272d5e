/*
 * Base for turning a response JSON object into a typed result. It picks the payload element, maps
 * it with Gson to RESPONSE, and then converts that to RESULT.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class ResponseCall<RESPONSE, RESULT> {
    public static class CallException extends Exception {
        public CallException(Exception e) {
            super(e);
        }
    }

    protected final Class<RESPONSE> responseClass;
    protected final Gson gson;

    protected ResponseCall(Gson gson, Class<RESPONSE> responseClass) {
        this.gson = gson;
        this.responseClass = responseClass;
    }

    protected abstract RESULT convert(RESPONSE in);

    /**
     * An absent "ok" member gives null here, which Gson maps to a null RESPONSE that is still
     * passed to convert.
     */
    protected JsonElement extractOk(JsonObject json) {
        return json.get("ok");
    }

    public RESULT parse(JsonObject data) throws CallException {
        // A null class returns null before the data is read.
        if (responseClass == null) return null;
        JsonElement element = extractOk(data);
        RESPONSE in;
        try {
            in = gson.fromJson(element, responseClass);
        } catch (Exception e) {
            // Only Gson failures are wrapped; exceptions thrown from convert propagate unwrapped.
            throw new CallException(e);
        }
        RESULT out = convert(in);

        return out;
    }
}
