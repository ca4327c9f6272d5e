/*
 * Shows a user's lab results as one of two charts, viral load or CD4 count, chosen by
 * currentChartType. onResume lays out the chart for the current type and then asks the presenter
 * to load results. The presenter answers through setChartsValues and setEmptyViewVisibility. The
 * toggle buttons call setChartType and then showChart, which keeps the stored type and the visible
 * chart in step. Other clicks open the results list or the add-result screen, and each click logs
 * an analytics event. The view fields are filled in by the subclass LabResultsItemFragment_.
 */
package com.torleto.dailycharge.view.progress.labresults;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsItemPresenter;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.learn.articles.ArticleActivity;
import com.torleto.dailycharge.view.progress.widget.Cd4CountChart;
import com.torleto.dailycharge.view.progress.widget.ViralLoadChart;

import java.util.List;

public class LabResultsItemFragment extends BaseFragment implements LabResultsItemView {

    public static final String TAG = LabResultsItemFragment.class.getCanonicalName();

    public enum ChartType {
        VIRAL_LOAD, CD4_COUNT
    }

    /**
     * Starts as VIRAL_LOAD. The subclass saves it in the instance state and restores it, so the
     * chosen chart survives the fragment being recreated.
     */
    protected ChartType currentChartType = ChartType.VIRAL_LOAD;

    /**
     * Package-private so LabResultsItemFragment$$PresentersBinder can assign it; nothing in this
     * class sets it.
     */
    LabResultsItemPresenter presenter;

    protected TextView cd4CountButton;

    protected Cd4CountChart cd4CountChart;

    protected TextView viralLoadButton;

    protected ViralLoadChart viralLoadChart;

    protected TextView yAxisLabel;

    protected View contentView;

    protected TextView legendText;

    protected TextView legendLink;

    protected LinearLayout legendLayout;

    protected View emptyView;

    /**
     * Builds LabResultsItemFragment_, the subclass that binds the view fields, wires the clicks
     * and restores the chart type.
     */
    public static LabResultsItemFragment newInstance() {
        return LabResultsItemFragment_.builder().build();
    }

    @Override
    public void showChart() {
        // The listener is replaced on every call. It picks the article by comparing the link's
        // current text with the two learn-more strings, so editing either string changes which
        // branch matches. Both article id strings must parse as a long, or parseLong throws
        // NumberFormatException.
        legendLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (legendLink.getText().equals(getString(R.string.lab_result_viral_load_learn_more))) {
                    ArticleActivity.start(getActivity(), Long.parseLong(getString(R.string.UNDETECTABLE_ARTICLE_ID)));
                } else if (legendLink.getText().equals(getString(R.string.lab_result_cd4_learn_more))) {
                    ArticleActivity.start(getActivity(), Long.parseLong(getString(R.string.UNDERSTAND_YOUR_NUMBERS_ARTICLE_ID)));
                }
                // The event is sent on every click, even when the text matched neither string and
                // no article opened.
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.article_article_action)));
            }
        });
        // Only one chart is visible at a time, and its own button is disabled so it can't be
        // pressed again while the other button stays enabled.
        if (currentChartType == ChartType.VIRAL_LOAD) {
            yAxisLabel.setText(getString(R.string.chart_yaxis_viral_load_label));
            cd4CountButton.setEnabled(true);
            cd4CountChart.setVisibility(View.GONE);
            viralLoadButton.setEnabled(false);
            viralLoadChart.setVisibility(View.VISIBLE);
            legendText.setText(getResources().getString(R.string.lab_result_viral_load_legend));
            legendLink.setText(getResources().getString(R.string.lab_result_viral_load_learn_more));
        } else {
            // The last character of the label is shown as a smaller superscript
            String labelCD4Count = getString(R.string.chart_yaxis_cd4_count_label);
            // Example: a label 9 characters long gives startIndex 8 and endIndex 9, which spans
            // only the final character. An empty label would give -1, and setSpan rejects that.
            int startIndex = labelCD4Count.length() - 1;
            int endIndex = labelCD4Count.length();
            SpannableStringBuilder s = new SpannableStringBuilder(labelCD4Count);
            s.setSpan(new SuperscriptSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 0.75f draws that character at three quarters of the label's text size.
            s.setSpan(new RelativeSizeSpan(0.75f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            yAxisLabel.setText(s);

            viralLoadButton.setEnabled(true);
            viralLoadChart.setVisibility(View.GONE);
            cd4CountButton.setEnabled(false);
            cd4CountChart.setVisibility(View.VISIBLE);
            legendText.setText(getResources().getString(R.string.lab_result_cd4_legend));
            legendLink.setText(getResources().getString(R.string.lab_result_cd4_learn_more));
        }
        // Once the axis label is measured, indent the legend by twice its width plus margin
        yAxisLabel.post(new Runnable() {
            @Override
            public void run() {
                // The runnable runs later on the UI thread. If the view was destroyed in the
                // meantime, the subclass's onDestroyView has nulled yAxisLabel, and this check
                // skips the work.
                if (yAxisLabel != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) yAxisLabel.getLayoutParams();
                    // Example: a measured width of 40 px and a start margin of 16 px give margin
                    // 56, so both legend rows get a left margin of 112 px. The top margins of 5
                    // and 10 are raw pixels, not scaled by density.
                    int margin = yAxisLabel.getMeasuredWidth() + layoutParams.getMarginStart();

                    LinearLayout.LayoutParams txtLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    txtLayoutParams.setMargins(margin * 2, 5, 0, 0);
                    legendLink.setLayoutParams(txtLayoutParams);

                    LinearLayout.LayoutParams legendLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    legendLayoutParams.setMargins(margin * 2, 10, 0, 0);
                    legendLayout.setLayoutParams(legendLayoutParams);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // showChart runs before the presenter is asked for data, so the layout already matches
        // currentChartType, including a type restored from saved state.
        showChart();
        presenter.loadLabResults();
    }

    @Override
    protected void onLoggedOut() {
        super.onLoggedOut();
    }

    /**
     * Bound to the viral load button by LabResultsItemFragment_.
     */
    protected void onViralLoadClick() {
        setChartType(ChartType.VIRAL_LOAD);
        showChart();
        trackEvent(getString(R.string.progress_category), getString(R.string.labresults_viral_load_action));
    }

    /**
     * Switches to the CD4 chart.
     */
    protected void onCd4CountClick() {
        setChartType(ChartType.CD4_COUNT);
        showChart();
        trackEvent(getString(R.string.progress_category), getString(R.string.labresults_cd4_count_action));
    }

    /**
     * Reached from both the explore-results view and the empty view, as wired in
     * LabResultsItemFragment_.
     */
    protected void onExploreResultsClick() {
        LabResultsListActivity.start(getActivity());
        trackEvent(getString(R.string.progress_category), getString(R.string.progress_lab_result_action));
    }

    protected void onAddResultClick() {
        // Passes a null result id, the same call the list screen's add action makes.
        LabResultActivity.start(getActivity(), null);
        trackEvent(getString(R.string.progress_category), getString(R.string.progress_add_lab_result_action));
    }

    /**
     * Reached through the binder's providePresenter. It obtains the presenter from the
     * application's dependency component, through its provider's create method.
     */
    LabResultsItemPresenter providePresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().labResultsItemPresenterProvider().create();
    }

    @Override
    public void setChartsValues(List<LabResult> list) {
        // Both charts get the same list whichever one is visible, so switching charts needs no
        // reload.
        cd4CountChart.setValues(list);
        viralLoadChart.setValues(list);
    }

    @Override
    public void setEmptyViewVisibility(boolean visible) {
        // The two views are always set opposite to each other: true shows the empty view and hides
        // the content, and false does the reverse.
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        contentView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void setChartType(ChartType chartType) {
        // Only stores the type. Callers must call showChart afterwards for the screen to change,
        // as the click handlers do.
        this.currentChartType = chartType;
    }
}
