/*
 * Callback that RefreshNotifier invokes when a RefreshEvent reaches it.
 */
package com.torleto.dailycharge.model.events;

public interface RefreshListener extends BaseReceiver
{

  void onRefresh();

}
