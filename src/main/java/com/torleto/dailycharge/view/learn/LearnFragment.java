package com.torleto.dailycharge.view.learn;

import android.util.Log;
import android.view.View;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.presenter.learn.LearnPresenter;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.learn.articles.TopicsActivity;
import com.torleto.dailycharge.view.learn.copay.CopayCardActivity;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveysQuizzesActivity;
import com.torleto.dailycharge.view.learn.tips.TipsActivity;
import com.torleto.dailycharge.view.learn.treatments.TreatmentActivity;
import com.torleto.dailycharge.view.support.SupportArticleActivity;
import com.torleto.dailycharge.view.support.SupportTopic;

/**
 * Learn tab whose entries open topics, tips, surveys, treatment selection, the co-pay card and
 * prescription support screens. newInstance returns a LearnFragment_, which handles the view
 * lookup and click wiring for these entries. The presenter comes from createPresenter and is asked
 * to check quiz status on every resume. showSurveysItem and showQuizzesItem are the view methods
 * through which the entries can be toggled.
 */
public class LearnFragment extends BaseFragment implements LearnView {

    public static final String TAG = LearnFragment.class.getName();

    protected View surveysItem;

    LearnPresenter presenter;

    public static LearnFragment newInstance() {
        return LearnFragment_.builder().build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter again on each resume, not only when the fragment is created.
        presenter.checkQuizStatus();
    }

    @Override
    public void showSurveysItem(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden entry leaves no gap in the layout.
        surveysItem.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQuizzesItem(boolean visible) {
        // this screen has no quizzes item
    }

    void openTreatments() {
        // Passes the screen title and a fixed selector address to the treatment screen.
        TreatmentActivity.launch(getActivity(), getString(R.string.learn_treatments_activity_title),
                "https://www.medication-info.example/selector/");
    }

    void openCopayCard() {
        Log.d(TAG, "co-pay card clicked");
        // The debug log and the analytics event are both recorded before the co-pay screen starts.
        trackEvent("Co-pay Coupon Card", "Tap - Copay Card (From Learn Fragment)");
        CopayCardActivity.start(getActivity());

    }

    void openRxSupport() {
        Log.d(TAG, "Prescription Support and Resources clicked");
        trackEvent("Prescription Support and Resources", "Tap - Prescription Support and Resources (From Learn Fragment)");
        SupportArticleActivity.start(getActivity(), SupportTopic.RX_HELP_CENTER);
    }

    void openTopics() {
        TopicsActivity.open(getActivity());
    }

    void openTips() {
        TipsActivity.start(getActivity());
    }

    protected void openSurveys() {
        // Opens the shared surveys and quizzes screen with the SURVEY type.
        SurveysQuizzesActivity.start(getActivity(), SurveyQuizType.SURVEY);
    }

    /**
     * Package-visible so the presenter binder in this package can call it.
     */
    LearnPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().learnPresenterProvider().create();
    }
}
