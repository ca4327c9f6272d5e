package com.torleto.dailycharge.presenter.network.download;

import com.torleto.dailycharge.presenter.network.NetworkConnectivity;

import d.w;
import d.z;

import java.io.IOException;

public class Fetcher {

    w client;

    NetworkConnectivity connectionChecker;

    public byte[] fetch(String url) throws OfflineException, IOException {
        if (!connectionChecker.isConnected()) {
            throw new OfflineException();
        }
        z request = new z.a_2()
                .a(url)
                .a();
        return client.a(request).a().f().d();
    }

    public static class OfflineException extends Exception {

    }

}
