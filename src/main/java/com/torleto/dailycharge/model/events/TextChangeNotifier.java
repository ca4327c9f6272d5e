/*
 * Posts TextChangeEvents carrying a key or null through the EventBus and forwards each one,
 * delivered on the main thread, to the attached listener's onTextChanged.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextChangeNotifier extends BasePresenter<TextChangeListener,TextChangeEvent>
{
  public TextChangeNotifier(EventBus eventBus)
  {
    super(eventBus);
  }

  /**
   * Sends a null value; PillPastRepository uses this after bulk writes, so listeners must accept
   * null.
   */
  public void postCleared()
  {
    postEvent(new TextChangeEvent(null));
  }

  public void postText(String key)
  {
    postEvent(new TextChangeEvent(key));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveChange(TextChangeEvent event)
  {
    // With no receiver attached, the event is dropped.
    if (receiver != null)
    {
      receiver.onTextChanged(event.getValue());
    }
  }
}
