/*
 * Posts a payload-free ClearAllEvent through the EventBus and turns its delivery, which EventBus
 * makes on the main thread, into an onAllCleared call.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClearAllNotifier extends BasePresenter<ClearAllListener,ClearAllEvent>
{
  public ClearAllNotifier(EventBus eventBus)
  {
    super(eventBus);
  }

  public void postClearAll()
  {
    postEvent(new ClearAllEvent());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveChange(ClearAllEvent event)
  {
    // When no receiver is attached, the delivered event is dropped.
    if (receiver != null)
    {
      receiver.onAllCleared();
    }
  }
}
