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

/**
 * Inflates fragment_labresults_item, looks up the views, wires the click handlers, and saves and
 * restores the chart type across recreation.
 */
public final class LabResultsItemFragment_ extends LabResultsItemFragment implements org.a.a.b.a_2, org.a.a.b.b_2 {
    private View rootView;
    private final org.a.a.b.c_2 onViewChangedNotifier_ = new org.a.a.b.c_2();

    public static class Builder extends org.a.a.a.c_2<Builder, LabResultsItemFragment> {
        public LabResultsItemFragment a() {
            // Always create instances through this builder so the wiring below applies.
            LabResultsItemFragment_ fragment_ = new LabResultsItemFragment_();
            fragment_.g(this.a);
            return fragment_;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        org.a.a.b.c_2.a((org.a.a.b.b_2) this);
        restoreChartType(savedInstanceState);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only a non-null bundle overrides the default. If the key is absent, getSerializable yields
     * null, and showChart then takes its CD4 branch.
     */
    private void restoreChartType(Bundle savedInstanceState_) {
        if (savedInstanceState_ != null) {
            this.currentChartType = (ChartType) savedInstanceState_.getSerializable("currentChartType");
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the parent's view if it gives one. Otherwise it inflates without attaching to the
        // container.
        this.rootView = super.a(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_labresults_item, container, false);
        }
        return this.rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        this.onViewChangedNotifier_.a((org.a.a.b.a_2) this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The previous notifier is saved here and put back afterwards, so this swap must enclose
        // both the state restore and the parent call.
        org.a.a.b.c_2 previousNotifier = org.a.a.b.c_2.a(this.onViewChangedNotifier_);
        restoreState(savedInstanceState);
        super.b(savedInstanceState);
        org.a.a.b.c_2.a(previousNotifier);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        // Lookups return null when rootView is not set, so each listener below is attached only if
        // its view exists.
        this.viralLoadButton = (TextView) hasViews.d(R.id.viral_load_btn);
        this.cd4CountButton = (TextView) hasViews.d(R.id.cd4_count_btn);
        this.cd4CountChart = (Cd4CountChart) hasViews.d(R.id.cd4_count_chart);
        this.viralLoadChart = (ViralLoadChart) hasViews.d(R.id.viral_load_chart);
        this.yAxisLabel = (TextView) hasViews.d(R.id.yaxis_label);
        this.contentView = (View) hasViews.d(16908290);
        this.emptyView = (View) hasViews.d(16908292);
        this.legendText = (TextView) hasViews.d(R.id.txt_lab_result_legend);
        this.legendLink = (TextView) hasViews.d(R.id.txt_lab_result_legend_hyperlink);
        this.legendLayout = (LinearLayout) hasViews.d(R.id.legend_layout);
        View view_explore_results = hasViews.d(R.id.explore_results);
        View view_add_result = hasViews.d(R.id.add_result);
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
                    LabResultsItemFragment_.this.getEventTracker();
                }
            });
        }
        if (view_explore_results != null) {
            view_explore_results.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabResultsItemFragment_.this.getScreenTracker();
                }
            });
        }
        // Tapping the empty view opens the list, the same as explore results.
        if (this.emptyView != null) {
            this.emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabResultsItemFragment_.this.getScreenTracker();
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
    public void e(Bundle outState) {
        super.e(outState);
        // This key must match the one read in restoreChartType.
        outState.putSerializable("currentChartType", this.currentChartType);
    }

    @Override
    public void i() {
        // Clears every view reference so the destroyed view tree is not retained. Work posted
        // earlier must therefore check for null, as showChart does.
        super.i();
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
    public <T extends View> T d(int viewId) {
        // Returns null before inflation or after the view is cleared.
        if (this.rootView == null) {
            return null;
        }
        return this.rootView.findViewById(viewId);
    }
}
