/*
 * Posts a payload-free RefreshEvent through the EventBus and turns its main-thread delivery into
 * an onRefresh call on the attached listener.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshNotifier extends BasePresenter<RefreshListener,RefreshEvent>
{
  public RefreshNotifier(EventBus eventBus)
  {
    super(eventBus);
  }

  public void postRefresh()
  {
    postEvent(new RefreshEvent());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveChange(RefreshEvent event)
  {
    // With no receiver attached, the event is dropped.
    if (receiver != null)
    {
      receiver.onRefresh();
    }
  }
}
