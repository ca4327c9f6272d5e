package com.torleto.dailycharge.view.account;

/**
 * Package-private. Its only method opens the login screen.
 */
interface AccountNavigator {

  void openLoginScreen();
}
