/*
 * Completion screen that shows the points earned and a quiz or survey message, and switches
 * between a done button and a registration prompt. The presenter is built from the id and type and
 * refreshed on each resume. showData, showRegistration and hideRegistration are the view calls it
 * can receive. The click handlers log tracking events; done, or declining registration, closes the
 * host activity.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizCompletePresenter;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.account.RegistrationActivity;

public class SurveyQuizCompleteFragment extends BaseFragment implements SurveyQuizCompleteView {
    SurveyQuizCompletePresenter presenter;

    /**
     * Read from the fragment arguments by SurveyQuizCompleteFragment_ during onCreate.
     */
    protected long surveyQuizId;
    protected SurveyQuizType type;

    /**
     * These view fields are bound in the subclass's onViewChanged and cleared in onDestroyView, so
     * they are null outside the view's lifetime.
     */
    protected TextView pointsText;
    protected TextView messageText;
    protected Button doneButton;
    protected View registrationView;

    public static SurveyQuizCompleteFragment newInstance(long surveyQuizId,
                                                         SurveyQuizType type) {
        return SurveyQuizCompleteFragment_.builder()
                .withSurveyQuizId(surveyQuizId)
                .withType(type)
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including a return from RegistrationActivity.
        presenter.refresh();
    }

    @Override
    public void showData(int points, SurveyQuizType type) {
        // The points go into survey_quiz_points_format. Only QUIZ selects the quiz message, so a
        // null type shows the survey text.
        pointsText.setText(getString(R.string.survey_quiz_points_format, new Object[]{points}));
        String message = getString(type == SurveyQuizType.QUIZ ? R.string.completed_quiz_text
                : R.string.completed_survey_quiz_text);
        messageText.setText(message);
    }

    @Override
    protected boolean shouldTrackScreen() {
        return true;
    }

    SurveyQuizCompletePresenter createPresenter() {
        SurveyQuizCompletePresenter presenter = DailyChargeApplication.getInstance().getAppComponent()
                .surveyQuizCompletePresenterProvider().create();
        presenter.setSurveyQuizId(surveyQuizId);
        presenter.setQuizType(type);
        return presenter;
    }

    @Override
    public void showRegistration() {
        // The done button and the registration view are shown one at a time; hideRegistration
        // reverses both settings.
        doneButton.setVisibility(View.GONE);
        registrationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRegistration() {
        doneButton.setVisibility(View.VISIBLE);
        registrationView.setVisibility(View.GONE);
    }

    public void doneButtonClicked() {
        // The event text names the entity as quiz or survey, using the same QUIZ check.
        trackTitleEvent(getString(R.string.survey_quiz_completed_action,
                new Object[]{getString(type == SurveyQuizType.QUIZ ? R.string.survey_quiz_entity_quiz
                        : R.string.survey_quiz_entity_survey)}));

        getActivity().finish();
    }

    public void registerClicked() {
        // Opens registration without finishing this activity, so the user comes back to this
        // screen.
        RegistrationActivity.start(getActivity());

        trackTitleEvent(getString(R.string.survey_quiz_register_action,
                new Object[]{getString(type == SurveyQuizType.QUIZ ? R.string.survey_quiz_entity_quiz
                        : R.string.survey_quiz_entity_survey)}));
    }

    public void noRegisterClicked() {
        // Marks the prompt as shown, then reuses the done path, which logs the completed event and
        // finishes the activity.
        presenter.markRegistrationPopupShown();
        doneButtonClicked();
    }
}
