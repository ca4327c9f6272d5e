/*
 * Reports whether the device has an active network by querying the system ConnectivityManager,
 * which is looked up once in the constructor.
 */
package com.torleto.dailycharge.presenter.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectivity {
    private final ConnectivityManager connectivityManager;

    public NetworkConnectivity(Context context) {
        connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the result is null and counts as offline. A network that
        // is only connecting already counts as connected.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }
}
