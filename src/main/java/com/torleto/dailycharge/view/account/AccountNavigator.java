package com.torleto.dailycharge.view.account;

/**
 * Package-private. Its only method unregisters the connectivity receiver.
 */
interface AccountNavigator {

  void unregisterConnectivityReceiver();
}
