/*
 * Hosts a survey or quiz screen. start2 launches it with an id and a type as extras, and
 * createPresenter builds a SurveyQuizPresenter for that id. showContent sets the title by type,
 * tracks it and adds a question fragment once. showComplete is reached directly or through the
 * question fragment's onSurveyQuizComplete callback, and it swaps in a completion fragment with
 * slide animations. Titles are tracked by hand, since automatic screen tracking is switched off
 * here.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizPresenter;
import com.torleto.dailycharge.view.BaseActivity;

public class SurveyQuizActivity extends BaseActivity implements SurveyQuizQuestionFragment.Callback,
        SurveyQuizView {

    /**
     * Filled from the "entityId" intent extra by SurveyQuizActivity_, then passed to the presenter
     * and to both fragments.
     */
    protected long surveyQuizId;
    /**
     * Filled from the "type" extra. Only QUIZ picks the quiz strings, so a null type falls through
     * to the survey titles.
     */
    protected SurveyQuizType type;

    /**
     * Assigned by the presenter binder's bind, not by this class.
     */
    SurveyQuizPresenter presenter;

    /**
     * Starts through the builder, then applies the enter-from-right and exit-to-left transition to
     * the started activity.
     */
    public static void start2(Activity activity, long surveyQuizId, SurveyQuizType type) {
        SurveyQuizActivity_.builder(activity)
                .withSurveyQuizId(surveyQuizId)
                .withType(type)
                .start()
                .withAnimation(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Called from the binder's providePresenter. It takes a presenter from the application
     * component and hands it surveyQuizId, so the id must be set beforehand.
     */
    SurveyQuizPresenter createPresenter() {
        SurveyQuizPresenter presenter = DailyChargeApplication.getInstance().getAppComponent()
                .surveyQuizPresenterProvider().create();
        presenter.setSurveyQuizId(surveyQuizId);
        return presenter;
    }

    /**
     * Automatic screen tracking is off; showContent, showComplete and onStart call
     * trackCurrentTitle themselves.
     */
    @Override
    protected boolean shouldTrackScreen() {
        return false;
    }

    @Override
    protected String getScreenTitle() {
        return String.valueOf(getTitle());
    }

    @Override
    protected boolean onScreenStarted() {
        return false;
    }

    @Override
    public void showContent() {
        setTitle(type == SurveyQuizType.QUIZ ? R.string.quiz_activity_title : R.string.survey_activity_title);

        trackCurrentTitle();
        // Logs an event whose text is the current title formatted into survey_quiz_action.
        trackTitleEvent(getString(R.string.survey_quiz_action, getTitle()));

        FragmentManager fm = getSupportFragmentManager();
        // Only add the question fragment if the container is still empty
        if (fm.findFragmentById(R.id.survey_quiz_container) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.survey_quiz_container, SurveyQuizQuestionFragment.newInstance(surveyQuizId, type));
            transaction.commit();
        }
    }

    @Override
    public void showComplete() {
        setTitle(type == SurveyQuizType.QUIZ ? R.string.quiz_completed_title : R.string.survey_completed_title);
        trackCurrentTitle();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                        R.anim.exit_to_right);
        // This step has no check of the container, unlike the guarded step in showContent, so
        // every call builds a new completion fragment.
        transaction.replace(R.id.survey_quiz_container, SurveyQuizCompleteFragment.newInstance(surveyQuizId, type)).commit();
    }

    @Override
    public void onSurveyQuizComplete() {
        // Only forwards to showComplete, so each call swaps in a fresh completion fragment.
        showComplete();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tracks only when a non-empty title exists, so a restart after showContent or
        // showComplete reports that title again.
        if (!TextUtils.isEmpty(getTitle())) {
            trackCurrentTitle();
        }
    }
}
