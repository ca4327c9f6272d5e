/*
 * Stands between a presenter and the attached LabResultsListView instances, both forwarding each
 * call and recording it. Each public method wraps its arguments in a command, lets viewCommands
 * apply the command's strategy, and calls the same method on every view in mViews while adding the
 * command to that view's current state. When no view is attached only beforeApply runs, so the
 * command is left to viewCommands. restoreState replays that queue onto a view that attaches
 * later, and each command's apply repeats the original call on that view.
 */
package com.torleto.dailycharge.view.progress.labresults;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.List;
import java.util.Set;

public class LabResultsListView$$State extends MvpViewState<LabResultsListView> implements LabResultsListView {

  /**
   * Queue of commands kept for views that attach later; what stays in it depends on each command's
   * strategy.
   */
  private ViewCommands<LabResultsListView> viewCommands = new ViewCommands<>();

  public void showCelebration(CelebrationEvent event) {
    ShowSnackbarCommand command = new ShowSnackbarCommand(event);
    viewCommands.beforeApply(command);

    // With no attached view nobody gets the call now, and only the queue as shaped by beforeApply
    // keeps it.
    if (mViews != null && !mViews.isEmpty()) {
      for (LabResultsListView view : mViews) {
        getCurrentState(view).add(command);
        view.showCelebration(event);
      }
      viewCommands.afterApply(command);
    }
  }


  public class ShowSnackbarCommand extends ViewCommand<LabResultsListView> {
    public final CelebrationEvent event;

    ShowSnackbarCommand (CelebrationEvent event) {
      // SkipStrategy keeps the command out of the replay queue, so a view that attaches later does
      // not get this celebration.
      super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.event = event;
    }

    @Override
    public void apply(LabResultsListView view) {
      view.showCelebration(this.event);
      // Adds itself to the view's current state on replay, as the direct call path does.
      LabResultsListView$$State.this.getCurrentState(view).add(this);
    }

  }

  public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem item) {
    ShowSnackbarWithEventCommand command = new ShowSnackbarWithEventCommand(event, item);
    viewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for (LabResultsListView view : mViews) {
        getCurrentState(view).add(command);
        view.showCelebrationWithDetails(event, item);
      }
      viewCommands.afterApply(command);
    }
  }


  public class ShowSnackbarWithEventCommand extends ViewCommand<LabResultsListView> {
    public final CelebrationEvent event;
    public final CelebrationItem item;

    ShowSnackbarWithEventCommand (CelebrationEvent event, CelebrationItem item) {
      // Shares the "showSnackbar" tag and the skip strategy with the other two celebration
      // commands.
      super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.event = event;
      this.item = item;
    }

    @Override
    public void apply(LabResultsListView view) {
      view.showCelebrationWithDetails(this.event,this.item);
      LabResultsListView$$State.this.getCurrentState(view).add(this);
    }

  }

  public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo badge) {
    ShowSnackbarWithTypeCommand command = new ShowSnackbarWithTypeCommand(event, badge);
    viewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for (LabResultsListView view : mViews) {
        getCurrentState(view).add(command);
        view.showCelebrationWithProgress(event, badge);
      }
      viewCommands.afterApply(command);
    }
  }


  public class ShowSnackbarWithTypeCommand extends ViewCommand<LabResultsListView> {
    public final CelebrationEvent event;
    public final BadgeInfo badge;

    ShowSnackbarWithTypeCommand (CelebrationEvent event, BadgeInfo badge) {
      super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.event = event;
      this.badge = badge;
    }

    @Override
    public void apply(LabResultsListView view) {
      view.showCelebrationWithProgress(this.event,this.badge);
      LabResultsListView$$State.this.getCurrentState(view).add(this);
    }

  }

  @Override
  public void restoreState(LabResultsListView view, Set<ViewCommand<LabResultsListView>> viewState) {
    // Nothing to replay when the queue is empty; otherwise reapply runs the queued commands on the
    // view, given the set it already has.
    if (viewCommands.isEmpty()) {
      return;
    }

    viewCommands.reapply(view, viewState);
  }

  public void showLabResults(List<LabResult> labResults) {
    ShowLabResultsCommand command = new ShowLabResultsCommand(labResults);
    viewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for (LabResultsListView view : mViews) {
        getCurrentState(view).add(command);
        view.showLabResults(labResults);
      }
      viewCommands.afterApply(command);
    }
  }


  public class ShowLabResultsCommand extends ViewCommand<LabResultsListView> {
    public final List<LabResult> labResults;

    ShowLabResultsCommand (List<LabResult> labResults) {
      // AddToEndSingleStrategy keeps only the latest command with this tag, so e.g. three list
      // loads in a row replay as one call carrying the third list.
      super("showLabResults", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.labResults = labResults;
    }

    @Override
    public void apply(LabResultsListView view) {
      view.showLabResults(this.labResults);
      LabResultsListView$$State.this.getCurrentState(view).add(this);
    }

  }

  public void showDeletedSnackbar(int id) {
    ShowDeletedSnackbarCommand command = new ShowDeletedSnackbarCommand(id);
    viewCommands.beforeApply(command);

    if (mViews != null && !mViews.isEmpty()) {
      for (LabResultsListView view : mViews) {
        getCurrentState(view).add(command);
        view.showDeletedSnackbar(id);
      }
      viewCommands.afterApply(command);
    }
  }


  public class ShowDeletedSnackbarCommand extends ViewCommand<LabResultsListView> {
    public final int id;

    ShowDeletedSnackbarCommand (int id) {
      // Also AddToEndSingle, so a view that attaches later gets only the most recent deletion
      // snackbar.
      super("showDeletedSnackbar", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.id = id;
    }

    @Override
    public void apply(LabResultsListView view) {
      view.showDeletedSnackbar(this.id);
      LabResultsListView$$State.this.getCurrentState(view).add(this);
    }

  }

}
