/*
 * Posts NoteChangeEvents carrying a key or null through the EventBus and forwards each one,
 * delivered on the main thread, to the attached listener's onNoteChanged.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteChangeNotifier extends BasePresenter<NoteChangeListener,NoteChangeEvent>
{
  public NoteChangeNotifier(EventBus eventBus)
  {
    super(eventBus);
  }

  /**
   * Sends a null value, so listeners must accept null instead of a single key.
   */
  public void postCleared()
  {
    postEvent(new NoteChangeEvent(null));
  }

  public void postNote(String key)
  {
    postEvent(new NoteChangeEvent(key));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveChange(NoteChangeEvent event)
  {
    // With no receiver attached, the event is dropped.
    if (receiver != null)
    {
      receiver.onNoteChanged(event.getValue());
    }
  }
}
