package com.torleto.dailycharge.view.progress.labresults;

import com.torleto.dailycharge.model.entity.LabResult;

import java.util.List;
import java.util.Set;

/**
 * Records each call as a command so that a view attaching later still receives the calls made
 * while it was absent.
 */
public class LabResultsItemView$$State extends com.a.a.b.a_2<LabResultsItemView> implements LabResultsItemView {
    private com.a.a.b.c_2<LabResultsItemView> viewCommands = new com.a.a.b.c_2<>();

    /**
     * Holds the caller's list as passed, so later changes to that list show up when the command is
     * replayed.
     */
    public class SetChartsValuesCommand extends com.a.a.b.b_2<LabResultsItemView> {
        public final List<LabResult> chartsValues;

        SetChartsValuesCommand(List<LabResult> list) {
            super("setChartsValues", com.a.a.b.a.a_2.class);
            this.chartsValues = list;
        }

        @Override
        public void a(LabResultsItemView view) {
            view.setChartsValues(this.chartsValues);
            // After running, the command is added to that view's set, which marks it as applied to
            // this view.
            LabResultsItemView$$State.this.d(view).add(this);
        }
    }

    public class SetEmptyViewVisibilityCommand extends com.a.a.b.b_2<LabResultsItemView> {
        public final boolean visible;

        SetEmptyViewVisibilityCommand(boolean z) {
            super("setEmptyViewVisibility", com.a.a.b.a.a_2.class);
            this.visible = z;
        }

        @Override
        public void a(LabResultsItemView view) {
            view.setEmptyViewVisibility(this.visible);
            LabResultsItemView$$State.this.d(view).add(this);
        }
    }

    public class ShowChartCommand extends com.a.a.b.b_2<LabResultsItemView> {
        ShowChartCommand() {
            super("showChart", com.a.a.b.a.a_2.class);
        }

        @Override
        public void a(LabResultsItemView view) {
            view.showChart();
            LabResultsItemView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void setChartsValues(List<LabResult> chartsValues) {
        SetChartsValuesCommand command = new SetChartsValuesCommand(chartsValues);
        this.viewCommands.a(command);
        // With no views attached, the command is only kept in viewCommands for later replay.
        // Otherwise it is added to each view's set before being run on that view.
        if (this.a != null && !this.a.isEmpty()) {
            for (LabResultsItemView view : this.a) {
                d(view).add(command);
                view.setChartsValues(chartsValues);
            }
            this.viewCommands.b(command);
        }
    }

    @Override
    public void setEmptyViewVisibility(boolean visible) {
        SetEmptyViewVisibilityCommand command = new SetEmptyViewVisibilityCommand(visible);
        this.viewCommands.a(command);
        if (this.a != null && !this.a.isEmpty()) {
            for (LabResultsItemView view : this.a) {
                d(view).add(command);
                view.setEmptyViewVisibility(visible);
            }
            this.viewCommands.b(command);
        }
    }

    @Override
    public void showChart() {
        ShowChartCommand command = new ShowChartCommand();
        this.viewCommands.a(command);
        if (this.a != null && !this.a.isEmpty()) {
            for (LabResultsItemView view : this.a) {
                d(view).add(command);
                view.showChart();
            }
            this.viewCommands.b(command);
        }
    }

    @Override
    public void a(LabResultsItemView view, Set<com.a.a.b.b_2<LabResultsItemView>> set) {
        if (!this.viewCommands.a()) {
            this.viewCommands.a(view, set);
        }
    }
}
