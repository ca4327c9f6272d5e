/*
 * Callback for the value delivered by a TagChangeNotifier, which may be null.
 */
package com.torleto.dailycharge.model.events;

public interface TagChangeListener extends BaseReceiver
{

  void onTagChanged(String key);

}
