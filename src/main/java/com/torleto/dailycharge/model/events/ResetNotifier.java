/*
 * Posts a payload-free ResetEvent through the EventBus and, on main-thread delivery, calls
 * onFinish on the attached FinishReceiver.
 */
package com.torleto.dailycharge.model.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetNotifier extends BasePresenter<FinishReceiver,ResetEvent>
{
  public ResetNotifier(EventBus eventBus)
  {
    super(eventBus);
  }

  public void postReset()
  {
    postEvent(new ResetEvent());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveChange(ResetEvent event)
  {
    // With no receiver attached, the event is dropped.
    if (receiver != null)
    {
      receiver.onFinish();
    }
  }
}
