/*
 * Posts TagChangeEvents carrying a key or null through the EventBus and forwards each one,
 * delivered on the main thread, to the attached listener's onTagChanged.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagChangeNotifier extends BasePresenter<TagChangeListener,TagChangeEvent>
{
  public TagChangeNotifier(EventBus eventBus)
  {
    super(eventBus);
  }

  /**
   * Sends a null value, so listeners must accept null instead of a single key.
   */
  public void postCleared()
  {
    postEvent(new TagChangeEvent(null));
  }

  public void postTag(String key)
  {
    postEvent(new TagChangeEvent(key));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveChange(TagChangeEvent event)
  {
    // With no receiver attached, the event is dropped.
    if (receiver != null)
    {
      receiver.onTagChanged(event.getValue());
    }
  }
}
