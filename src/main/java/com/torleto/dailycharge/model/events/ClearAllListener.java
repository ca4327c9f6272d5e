/*
 * Callback that ClearAllNotifier invokes when a ClearAllEvent reaches it.
 */
package com.torleto.dailycharge.model.events;

public interface ClearAllListener extends BaseReceiver
{

  void onAllCleared();

}
