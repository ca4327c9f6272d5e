/*
 * Shows one tip's formatted content and a points line that says whether the tip's points are
 * earned or already earned. The activity is started through its TipActivity_ subclass, which reads
 * the tip id from the intent and binds the views. The presenter binder then calls
 * provideTipPresenter to get a presenter for that id, and showTip fills both text views.
 */
package com.torleto.dailycharge.view.learn.tips;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.learn.TipPresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.TextSpans;
import com.torleto.dailycharge.view.learn.articles.ArticleHtml;
import com.torleto.dailycharge.view.learn.items.TipItem;

public class TipActivity extends BaseActivity implements TipView {

    /**
     * Read from the intent extra "tipId" before the presenter is created. It stays 0 if the extra
     * is absent.
     */
    protected long tipId;

    protected TextView contentView;

    protected TextView pointsView;

    /**
     * Package-private so the presenter binder can assign it.
     */
    TipPresenter presenter;

    @Override
    public void showTip(TipItem item) {
        contentView.setText(ArticleHtml.toSpanned(getResources(), item.getContent()));

        // Any earnedAt above 0 counts as completed. A tip with earnedAt 0 gets the "earned"
        // wording, and any positive value gets the "already earned" wording.
        pointsView.setText(buildEarnedPointsText(item.getEarnedAt() > 0L, item.getPoints()));
    }

    private CharSequence buildEarnedPointsText(boolean completed, int points) {

        String firstSpan = getString(completed
                ? R.string.already_earned_points_span_0
                : R.string.earned_points_span_0
        );

        // For example, points 5 is formatted through tip_points_count_format. This middle part
        // later gets the value text size, while the two label parts get the label size.
        String pointsFormat = getString(R.string.tip_points_count_format, points);

        String secondSpan = getString(completed
                ? R.string.already_earned_points_span_1
                : R.string.earned_points_span_1
        );

        Resources res = getResources();

        int textSize = res.getDimensionPixelSize(R.dimen.learn_tips_earned_points_label);
        int pointsTextSize = res.getDimensionPixelSize(R.dimen.learn_tips_earned_points_value);

        SpannableString firstSpanStyled = TextSpans.applyTextSize(firstSpan, textSize);
        SpannableString pointsFormatStyled = TextSpans.applyTextSize(pointsFormat, pointsTextSize);
        SpannableString secondSpanStyled = TextSpans.applyTextSize(secondSpan, textSize);

        // All three parts are bold and joined with single spaces: label, space, points, space,
        // label.
        return TextUtils.concat(
                TextSpans.applyStyle(firstSpanStyled, Typeface.BOLD),
                " ",
                TextSpans.applyStyle(pointsFormatStyled, Typeface.BOLD),
                " ",
                TextSpans.applyStyle(secondSpanStyled, Typeface.BOLD)
        );
    }

    public static void start(Activity screen, long tipId) {
        TipActivity_.builder(screen)
                .withTipId(tipId)
                .start();
    }

    /**
     * Called by the binder's providePresenter. tipId must already have been read from the intent
     * when this runs, or the presenter gets 0.
     */
    TipPresenter provideTipPresenter() {
        TipPresenter presenter = DailyChargeApplication.getInstance().getAppComponent().tipPresenterProvider().create();
        presenter.setTipId(tipId);

        return presenter;
    }
}
