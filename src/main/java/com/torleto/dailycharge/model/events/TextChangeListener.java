/*
 * Callback for the value delivered by a TextChangeNotifier, which may be null.
 */
package com.torleto.dailycharge.model.events;

public interface TextChangeListener extends BaseReceiver
{

  void onTextChanged(String key);

}
