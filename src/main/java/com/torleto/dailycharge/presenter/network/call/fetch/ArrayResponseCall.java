/*
 * Base for calls whose "ok" payload is a JSON array: Gson parses it into an array, which is then
 * returned as a List.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayResponseCall<T> extends ResponseCall<T[], List<T>> {
    protected ArrayResponseCall(Gson gson, Class<T[]> responseClass) {
        super(gson, responseClass);
    }

    @Override
    protected List<T> convert(T[] in) {
        // The list is a fixed-size view backed by the array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(in);
    }
}
