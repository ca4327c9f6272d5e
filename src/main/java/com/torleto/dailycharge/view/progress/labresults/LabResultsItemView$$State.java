/*
 * Sits between the presenter and any attached LabResultsItemView. Each view method wraps its
 * arguments in a command, lets the ViewCommands queue record it, and forwards the call to every
 * attached view, adding the command to that view's current state. All three commands use
 * AddToEndSingleStrategy, which keeps only the newest command of each kind. A view that attaches
 * later is replayed through restoreState with the latest chart values, empty-view flag and
 * showChart call.
 */
package com.torleto.dailycharge.view.progress.labresults;

import com.torleto.dailycharge.model.entity.LabResult;

import java.util.List;
import java.util.Set;

public class LabResultsItemView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<LabResultsItemView> implements LabResultsItemView {
    /**
     * Queue shared by all views. The beforeApply and afterApply calls let each command's strategy
     * decide what stays queued for replay.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<LabResultsItemView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    public class SetChartsValuesCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LabResultsItemView> {
        public final List<LabResult> chartsValues;

        SetChartsValuesCommand(List<LabResult> list) {
            super("setChartsValues", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.chartsValues = list;
        }

        @Override
        public void apply(LabResultsItemView view) {
            // The replay path updates the view and records the command in that view's current
            // state, as the live setChartsValues does.
            view.setChartsValues(this.chartsValues);
            LabResultsItemView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class SetEmptyViewVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LabResultsItemView> {
        public final boolean visible;

        SetEmptyViewVisibilityCommand(boolean z) {
            super("setEmptyViewVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(LabResultsItemView view) {
            view.setEmptyViewVisibility(this.visible);
            LabResultsItemView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowChartCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LabResultsItemView> {
        ShowChartCommand() {
            super("showChart", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LabResultsItemView view) {
            view.showChart();
            LabResultsItemView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void setChartsValues(List<LabResult> chartsValues) {
        SetChartsValuesCommand command = new SetChartsValuesCommand(chartsValues);
        this.viewCommands.beforeApply(command);
        // With no view attached, the loop and afterApply are skipped. The command was still queued
        // by beforeApply, so the next view to attach receives it.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (LabResultsItemView view : this.mViews) {
                getCurrentState(view).add(command);
                view.setChartsValues(chartsValues);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setEmptyViewVisibility(boolean visible) {
        SetEmptyViewVisibilityCommand command = new SetEmptyViewVisibilityCommand(visible);
        this.viewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (LabResultsItemView view : this.mViews) {
                getCurrentState(view).add(command);
                view.setEmptyViewVisibility(visible);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showChart() {
        ShowChartCommand command = new ShowChartCommand();
        this.viewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (LabResultsItemView view : this.mViews) {
                getCurrentState(view).add(command);
                view.showChart();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void restoreState(LabResultsItemView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<LabResultsItemView>> set) {
        // Hands the view and its current command set to the queue for replay. An empty queue means
        // nothing is reapplied.
        if (!this.viewCommands.isEmpty()) {
            this.viewCommands.reapply(view, set);
        }
    }
}
