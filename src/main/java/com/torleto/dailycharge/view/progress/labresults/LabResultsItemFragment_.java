/*
 * Subclass of LabResultsItemFragment that inflates its layout, binds its view fields, wires the
 * click listeners and keeps the chart type across recreation. During onCreate it installs its own
 * OnViewChangedNotifier, registers itself, restores currentChartType from the saved Bundle, and
 * then puts the previous notifier back. Once the view exists, onViewCreated fires that notifier,
 * which calls onViewChanged to look up every view and attach listeners. onSaveInstanceState writes
 * the chart type under the key restoreChartType reads, and onDestroyView nulls the stored view
 * references.
 */
package com.torleto.dailycharge.view.progress.labresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.progress.widget.Cd4CountChart;
import com.torleto.dailycharge.view.progress.widget.ViralLoadChart;

public final class LabResultsItemFragment_ extends LabResultsItemFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. internalFindViewById returns null whenever
     * it is null.
     */
    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, LabResultsItemFragment> {
        public LabResultsItemFragment build() {
            // Arguments must be set before the fragment is attached; setting them right after
            // construction meets that.
            LabResultsItemFragment_ fragment_ = new LabResultsItemFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just made this
        // fragment's own. That is why restoreState must run between the two replaceNotifier calls.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        restoreChartType(savedInstanceState);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void restoreChartType(Bundle savedInstanceState_) {
        if (savedInstanceState_ != null) {
            // The key must match the one written in onSaveInstanceState. With no saved state, the
            // field keeps its VIRAL_LOAD default.
            this.currentChartType = (ChartType) savedInstanceState_.getSerializable("currentChartType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence. Only when it returns null is
        // fragment_labresults_item inflated, with attachToRoot false because the framework
        // attaches the fragment's view itself.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_labresults_item, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after rootView is set in onCreateView, since onViewChanged finds every view
        // through internalFindViewById and rootView.
        this.onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap routes the registration in restoreState to this fragment's notifier. The
        // previous notifier is put back afterwards, so the outer code keeps its own.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        restoreState(savedInstanceState);
        // restoreState runs before super.onCreate, so currentChartType is already restored when
        // the superclass's creation code runs.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        this.viralLoadButton = (TextView) hasViews.internalFindViewById(R.id.viral_load_btn);
        this.cd4CountButton = (TextView) hasViews.internalFindViewById(R.id.cd4_count_btn);
        this.cd4CountChart = (Cd4CountChart) hasViews.internalFindViewById(R.id.cd4_count_chart);
        this.viralLoadChart = (ViralLoadChart) hasViews.internalFindViewById(R.id.viral_load_chart);
        this.yAxisLabel = (TextView) hasViews.internalFindViewById(R.id.yaxis_label);
        this.contentView = (View) hasViews.internalFindViewById(16908290);
        this.emptyView = (View) hasViews.internalFindViewById(16908292);
        this.legendText = (TextView) hasViews.internalFindViewById(R.id.txt_lab_result_legend);
        this.legendLink = (TextView) hasViews.internalFindViewById(R.id.txt_lab_result_legend_hyperlink);
        this.legendLayout = (LinearLayout) hasViews.internalFindViewById(R.id.legend_layout);
        View view_explore_results = hasViews.internalFindViewById(R.id.explore_results);
        View view_add_result = hasViews.internalFindViewById(R.id.add_result);
        // Each listener is attached only if its view was found, so a layout without one of these
        // ids leaves that action unbound instead of throwing.
        if (this.viralLoadButton != null) {
            this.viralLoadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabResultsItemFragment_.this.onViralLoadClick();
                }
            });
        }
        if (this.cd4CountButton != null) {
            this.cd4CountButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabResultsItemFragment_.this.onCd4CountClick();
                }
            });
        }
        if (view_explore_results != null) {
            view_explore_results.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabResultsItemFragment_.this.onExploreResultsClick();
                }
            });
        }
        // Tapping the empty view opens the full results list, just like the explore-results view.
        if (this.emptyView != null) {
            this.emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabResultsItemFragment_.this.onExploreResultsClick();
                }
            });
        }
        if (view_add_result != null) {
            view_add_result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabResultsItemFragment_.this.onAddResultClick();
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the enum as a Serializable under the key restoreChartType reads back.
        outState.putSerializable("currentChartType", this.currentChartType);
    }

    @Override
    public void onDestroyView() {
        // The nulled fields are what the runnable posted by showChart checks, so it does nothing
        // after the view is gone.
        super.onDestroyView();
        this.rootView = null;
        this.viralLoadButton = null;
        this.cd4CountButton = null;
        this.cd4CountChart = null;
        this.viralLoadChart = null;
        this.yAxisLabel = null;
        this.contentView = null;
        this.emptyView = null;
        this.legendText = null;
        this.legendLink = null;
        this.legendLayout = null;
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // Before onCreateView and after onDestroyView, every lookup yields null, so nothing gets
        // bound then.
        if (this.rootView == null) {
            return null;
        }
        return this.rootView.findViewById(viewId);
    }
}
