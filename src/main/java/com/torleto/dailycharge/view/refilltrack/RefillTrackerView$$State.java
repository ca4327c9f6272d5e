/*
 * Moxy view state for RefillTrackerView. Each view method becomes a ViewCommand that is queued in
 * commandQueue according to its strategy, then applied to every attached view, and later replayed
 * to views that attach or are recreated. With no view attached, a method still queues its command
 * but returns before any view call and skips afterApply. The strategies decide what a new view
 * sees: AddToEndSingleStrategy keeps only the latest list and greeting, while SkipStrategy
 * commands are never stored, so celebrations and the reset dialog reach only views attached at
 * that moment.
 */
package com.torleto.dailycharge.view.refilltrack;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.List;
import java.util.Set;

public class RefillTrackerView$$State extends MvpViewState<RefillTrackerView> implements RefillTrackerView {

  private ViewCommands<RefillTrackerView>  commandQueue = new ViewCommands<RefillTrackerView>();

  @Override public void showCelebration(CelebrationEvent event) {
    ShowSnackbarCommand command = new ShowSnackbarCommand(event);
    commandQueue.beforeApply(command);
    // This early return happens after beforeApply, so a command the strategy stored will still
    // reach a view that attaches later.
    if (mViews == null || mViews.isEmpty()) return;
    for (RefillTrackerView view : mViews) {
      // Records the command as already applied to this view, so a later restoreState does not
      // apply it to the same view again.
      getCurrentState(view).add(command);
      view.showCelebration(event);
    }
    commandQueue.afterApply(command);
  }
  @Override public void showCelebrationWithDetails(CelebrationEvent event,
      CelebrationItem progressEvents) {
    ShowSnackbarWithProgressA command = new ShowSnackbarWithProgressA(event,progressEvents);
    commandQueue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (RefillTrackerView view : mViews) {
      getCurrentState(view).add(command);
      view.showCelebrationWithDetails(event,progressEvents);
    }
    commandQueue.afterApply(command);
  }
  @Override public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressSnackbar) {
    ShowSnackbarWithProgressB command = new ShowSnackbarWithProgressB(event,progressSnackbar);
    commandQueue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (RefillTrackerView view : mViews) {
      getCurrentState(view).add(command);
      view.showCelebrationWithProgress(event,progressSnackbar);
    }
    commandQueue.afterApply(command);
  }

  /**
   * Reapply commands to a recreated view.
   *
   * @param view view to apply commands to
   * @param currentStates commands should be applied to view
   */
  @Override public void restoreState(RefillTrackerView view,
      Set<ViewCommand<RefillTrackerView>> currentStates) {
    // reapply applies each queued command that is missing from currentStates. Each apply also adds
    // itself to that view's state, so replaying twice does not repeat it.
    if (commandQueue.isEmpty()) return;
    commandQueue.reapply(view, currentStates);
  }
  @Override public void showRefillTracks(List<RefillTrack> refillTracks) {
    ShowRefillTracksCommand command = new ShowRefillTracksCommand(refillTracks);
    commandQueue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (RefillTrackerView view : mViews) {
      getCurrentState(view).add(command);
      view.showRefillTracks(refillTracks);
    }
    commandQueue.afterApply(command);
  }
  @Override public void showResetRefillConfirmation(String reminderKey) {
    ShowResetRefillConfirmationCommand command = new ShowResetRefillConfirmationCommand(reminderKey);
    commandQueue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (RefillTrackerView view : mViews) {
      getCurrentState(view).add(command);
      view.showResetRefillConfirmation(reminderKey);
    }
    commandQueue.afterApply(command);
  }
  @Override public void showGreeting(int refillsCount) {
    ShowGreetingCommand command = new ShowGreetingCommand(refillsCount);
    commandQueue.beforeApply(command);
    if (mViews == null || mViews.isEmpty()) return;
    for (RefillTrackerView view : mViews) {
      getCurrentState(view).add(command);
      view.showGreeting(refillsCount);
    }
    commandQueue.afterApply(command);
  }

  public class ShowSnackbarCommand extends ViewCommand<RefillTrackerView>  {
    public final CelebrationEvent event;

    ShowSnackbarCommand(CelebrationEvent event) {
      // SkipStrategy keeps nothing in the queue, so a recreated view does not show this
      // celebration again. The "showSnackbar" tag shared by the three celebration commands has no
      // effect under this strategy.
      super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.event = event;
    }

    /**
     * Called only during replay. Adding itself to the view's state marks the command as delivered
     * to that view.
     */
    @Override public void apply(RefillTrackerView mvpView) {
      mvpView.showCelebration(event);
      getCurrentState(mvpView).add(this);
    }


  }
  public class ShowSnackbarWithProgressA extends ViewCommand<RefillTrackerView>  {
    public final CelebrationEvent event;
    public final CelebrationItem progressSnackbar;

    ShowSnackbarWithProgressA(CelebrationEvent event,
        CelebrationItem progressSnackbar) {
      super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.event = event;
      this.progressSnackbar = progressSnackbar;
    }

    @Override public void apply(RefillTrackerView mvpView) {
      mvpView.showCelebrationWithDetails(event,progressSnackbar);
      getCurrentState(mvpView).add(this);
    }


  }
  public class ShowSnackbarWithProgressB extends ViewCommand<RefillTrackerView>  {
    public final CelebrationEvent event;
    public final BadgeInfo progressSnackbar;

    ShowSnackbarWithProgressB(CelebrationEvent event,
        BadgeInfo progressSnackbar) {
      super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.event = event;
      this.progressSnackbar = progressSnackbar;
    }

    @Override public void apply(RefillTrackerView mvpView) {
      mvpView.showCelebrationWithProgress(event,progressSnackbar);
      getCurrentState(mvpView).add(this);
    }


  }
public class ShowRefillTracksCommand extends ViewCommand<RefillTrackerView>  {
    /**
     * Holds the caller's list itself, so any later change to that list is also seen when the
     * command is replayed.
     */
    public final List<RefillTrack> refillTracks;

    ShowRefillTracksCommand(List<RefillTrack> refillTracks) {
      // AddToEndSingleStrategy removes the older queued command of this type before adding the new
      // one. After lists A and then B, a new view receives only B.
      super("showRefillTracks", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.refillTracks = refillTracks;
    }

    @Override public void apply(RefillTrackerView mvpView) {
      mvpView.showRefillTracks(refillTracks);
      getCurrentState(mvpView).add(this);
    }


  }
public class ShowResetRefillConfirmationCommand extends ViewCommand<RefillTrackerView>  {
    public final String reminderKey;

    ShowResetRefillConfirmationCommand(String reminderKey) {
      // Under SkipStrategy this confirmation is never replayed, so a view recreated after the call
      // does not get it from this state.
      super("showResetRefillConfirmation", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.reminderKey = reminderKey;
    }

    @Override public void apply(RefillTrackerView mvpView) {
      mvpView.showResetRefillConfirmation(reminderKey);
      getCurrentState(mvpView).add(this);
    }


  }
public class ShowGreetingCommand extends ViewCommand<RefillTrackerView>  {
    public final int refillsCount;

    ShowGreetingCommand(int refillsCount) {
      // Only the latest greeting is kept. After counts 2 and then 3, a recreated view is shown the
      // greeting for 3.
      super("showGreeting", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.refillsCount = refillsCount;
    }

    @Override public void apply(RefillTrackerView mvpView) {
      mvpView.showGreeting(refillsCount);
      getCurrentState(mvpView).add(this);
    }


  }
}
