/*
 * Callback interface with a single no-argument onReset method.
 */
package com.torleto.dailycharge.model.events;

public interface ResetListener extends BaseReceiver
{

  void onReset();

}
