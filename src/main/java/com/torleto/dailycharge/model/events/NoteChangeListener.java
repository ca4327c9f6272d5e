/*
 * Callback for the value delivered by a NoteChangeNotifier, which may be null.
 */
package com.torleto.dailycharge.model.events;

public interface NoteChangeListener extends BaseReceiver
{

  void onNoteChanged(String key);

}
