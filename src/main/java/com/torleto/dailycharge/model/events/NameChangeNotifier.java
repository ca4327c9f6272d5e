/*
 * Posts NameChangeEvents carrying a key or null through the EventBus and forwards each one,
 * delivered on the main thread, to the attached listener's onNameChanged.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NameChangeNotifier extends BasePresenter<NameChangeListener,NameChangeEvent>
{
  public NameChangeNotifier(EventBus eventBus)
  {
    super(eventBus);
  }

  /**
   * Sends a null value, so listeners must accept null instead of a single key.
   */
  public void postCleared()
  {
    postEvent(new NameChangeEvent(null));
  }

  public void postName(String key)
  {
    postEvent(new NameChangeEvent(key));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveChange(NameChangeEvent event)
  {
    // With no receiver attached, the event is dropped.
    if (receiver != null)
    {
      receiver.onNameChanged(event.getValue());
    }
  }
}
