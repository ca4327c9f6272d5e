/*
 * Module method that wraps the Application context in a new NetworkConnectivity on each call.
 */
package com.torleto.dailycharge.presenter.network;

import android.app.Application;

public class ConnectivityModule {

    NetworkConnectivity provideNetworkConnectivity(Application application) {
        return new NetworkConnectivity(application);
    }
}
