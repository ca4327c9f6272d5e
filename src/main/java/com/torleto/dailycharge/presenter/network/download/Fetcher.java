/*
 * Downloads the raw bytes at a URL with OkHttp and refuses to try when the connectivity checker
 * reports no network. Its two fields are set by FetcherMembersInjector and stay null until then.
 */
package com.torleto.dailycharge.presenter.network.download;

import com.torleto.dailycharge.presenter.network.NetworkConnectivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class Fetcher {

    OkHttpClient client;

    NetworkConnectivity connectionChecker;

    public byte[] fetch(String url) throws OfflineException, IOException {
        if (!connectionChecker.isConnected()) {
            throw new OfflineException();
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        Response response = client.newCall(request).execute();
        // A failing status closes the body before throwing, so the connection is released; the
        // message carries the code, for example 404.
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException("Unexpected HTTP status " + response.code());
        }
        // bytes() reads the whole body into memory.
        return response.body().bytes();
    }

    public static class OfflineException extends Exception {

    }

}
