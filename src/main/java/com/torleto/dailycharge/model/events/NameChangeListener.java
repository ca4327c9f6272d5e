/*
 * Callback for the value delivered by a NameChangeNotifier, which may be null.
 */
package com.torleto.dailycharge.model.events;

public interface NameChangeListener extends BaseReceiver
{

  void onNameChanged(String key);

}
