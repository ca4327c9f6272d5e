package com.torleto.dailycharge.presenter.network.download;

import com.torleto.dailycharge.presenter.network.NetworkConnectivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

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
        return client.newCall(request).execute().body().bytes();
    }

    public static class OfflineException extends Exception {

    }

}
