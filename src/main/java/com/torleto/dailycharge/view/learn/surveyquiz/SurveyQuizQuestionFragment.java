/*
 * Shows one survey or quiz question at a time and drives its answer flow. The presenter comes from
 * createPresenter, built from entityId and quizType, and pushes state in through the view methods:
 * showProgress updates the counter, showQuestion fills the answer list and question text, and
 * showResult swaps in the explanation. The show…Action methods point the single action button at
 * one of three click listeners, and each listener reports back to the presenter. Selections from
 * SurveyQuizAdapter arrive in onSelectionChanged, and showComplete hands control to the host
 * through Callback.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestion;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizQuestionPresenter;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.adapter.SpacingItemDecoration;
import com.torleto.dailycharge.view.learn.articles.ArticleHtml;

public class SurveyQuizQuestionFragment extends BaseFragment implements SurveyQuizQuestionView, SurveyQuizAdapter.OnSelectionChangeListener {

    /**
     * Survey or quiz id given to the presenter in createPresenter; restored from the fragment
     * arguments in the subclass's onCreate.
     */
    protected long entityId;
    /**
     * Chooses the quiz or survey string in every analytics title and event; any value other than
     * QUIZ counts as survey.
     */
    protected SurveyQuizType quizType;
    protected TextView questionNumber;
    protected ProgressBar questionProgress;
    protected View questionContainer;
    protected View questionResultContainer;
    protected TextView questionResult;
    protected TextView questionResultContent;
    protected TextView questionContent;
    protected Button actionButton;
    protected RecyclerView recyclerView;
    protected RelativeLayout surveyResultsContainer;

    /**
     * Package-private so that the presenter binder can assign it; this class never sets it itself.
     */
    SurveyQuizQuestionPresenter presenter;

    private Callback callback;
    private SurveyQuizAdapter answersAdapter;
    private SurveyQuizQuestion question;
    /**
     * Last screen name sent to analytics; null until the first showQuestion or showResult, and
     * sent again by onStart.
     */
    private String analyticsTitle;
    // Set once the views are bound; the next shown state then skips trackScreen() a single time.
    private boolean resetPending;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement Callback, so a wrong host fails here at attach time rather than
        // later in showComplete.
        if (!(context instanceof Callback)) {
            throw new ClassCastException(context.getClass().getName() + " must implement SurveyQuizQuestionFragment.Callback");
        } else {
            callback = (Callback) context;
        }
    }

    @Override
    public void showProgress(final int index, final long count) {
        // count is narrowed to int for the bar maximum. For example, index 3 and count 10 give a
        // bar at 3 of 10, and the label format receives 3 and 10.
        questionProgress.setMax((int) count);
        questionProgress.setProgress(index);

        questionNumber.setText(
                getString(R.string.survey_quiz_question_number_format, index, count)
        );
    }

    /**
     * The values travel in the fragment's argument Bundle, which restoreArguments reads back.
     */
    public static SurveyQuizQuestionFragment newInstance(final long entityId, final SurveyQuizType quizType) {
        return SurveyQuizQuestionFragment_
                .builder()
                .entityId(entityId)
                .type(quizType)
                .build();
    }

    /**
     * Runs once the views are bound, so recyclerView must already be set.
     */
    protected void setupRecyclerView() {
        resetPending = true;
        answersAdapter = new SurveyQuizAdapter(this);
        recyclerView.setAdapter(answersAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.learn_space_item_decoration)));
    }

    /**
     * Called through the presenter binder. entityId and quizType must already hold their argument
     * values, which the subclass ensures by restoring the arguments before super.onCreate.
     */
    SurveyQuizQuestionPresenter createPresenter() {
        final SurveyQuizQuestionPresenter presenter = DailyChargeApplication.getInstance().getAppComponent().surveyQuizQuestionPresenterProvider().provideQuestionPresenter();
        presenter.setSurveyQuizId(entityId);
        presenter.setQuizType(quizType);

        return presenter;
    }

    @Override
    public void showQuestion(final SurveyQuizQuestion question, final boolean showResults, final boolean last) {
        // The first call after setupRecyclerView only clears the flag; later calls report the
        // screen through trackScreen.
        if (!resetPending) {
            this.trackScreen();
        } else resetPending = false;

        // Kept for showResult, which reads the explanations from it, so a question must be shown
        // before its result.
        this.question = question;
        slideInView(questionContainer);
        questionResultContainer.setVisibility(View.GONE);
        // With showResults set, the results container appears and the adapter renders the answers
        // in results mode.
        surveyResultsContainer.setVisibility(showResults ? View.VISIBLE : View.GONE);
        answersAdapter.setAnswers(question.getAnswers(), question.getMultipleChoice(), showResults);
        questionContent.setText(ArticleHtml.toSpanned(getResources(), question.getQuestion()));
        // The presenter is told after the answers and the question text are in place.
        presenter.onFinishClick();
        analyticsTitle = getString(R.string.survey_quiz_question_analytics_title, getString(quizType == SurveyQuizType.QUIZ ? R.string.survey_quiz_entity_quiz : R.string.survey_quiz_entity_survey));
        trackScreenName(analyticsTitle);

        // In results mode the button moves on at once. Otherwise it stays disabled until
        // onSelectionChanged sees a selection.
        if (showResults) {
            setNextButton(last);
        } else {
            disableActionButton();
        }
    }

    /**
     * Enables the button with nextListener; last only picks the Done or Next label.
     */
    public void setNextButton(boolean last) {
        setActionButton(getString(last ? R.string.done_label : R.string.next_arrow_label), nextListener);
    }

    @Override
    public void showResult(final boolean correct, final boolean showResults) {
        if (!resetPending) {
            this.trackScreen();
        } else resetPending = false;

        // A correct answer gets the correct label and the correct-answer explanation; otherwise
        // the next-time label and the wrong-answer explanation.
        questionResult.setText(getString(correct ? R.string.correct_label : R.string.next_time_label));

        final String explanation = correct ? question.getCorrectAnswerInfo() : question.getWrongAnswerInfo();
        questionResultContent.setText(ArticleHtml.toSpanned(getResources(), explanation));

        // Made visible so that it is laid out; slideInView then hides it until its animation
        // starts.
        questionResultContainer.setVisibility(View.VISIBLE);
        slideInView(questionResultContainer);
        questionContainer.setVisibility(View.GONE);
        analyticsTitle = getString(R.string.survey_quiz_completed_analytics_title, getString(quizType == SurveyQuizType.QUIZ ? R.string.survey_quiz_entity_quiz : R.string.survey_quiz_entity_survey));
        trackScreenName(analyticsTitle);
        // The second argument goes straight through as the last flag, choosing between Done and
        // Next.
        setNextButton(showResults);
    }

    @Override
    protected boolean shouldTrackScreen() {
        return true;
    }

    @Override
    public void onSelectionChanged() {
        // An empty selection disables the button, and any selection calls presenter.onNextClick().
        // The answer event is logged in both cases.
        if (answersAdapter.getSelectedAnswers().isEmpty()) {
            disableActionButton();
        } else {
            presenter.onNextClick();
        }

        trackTitleEvent(getString(R.string.survey_quiz_answer_action, getString(quizType == SurveyQuizType.QUIZ ? R.string.survey_quiz_entity_quiz : R.string.survey_quiz_entity_survey)));
    }

    @Override
    public void showComplete() {
        callback.onSurveyQuizComplete();
    }

    @Override
    public void showSubmitAction() {
        setActionButton(getString(R.string.submit_label), submitListener);
    }

    /**
     * Disables the button before calling presenter.retry(), so repeated taps do nothing until a
     * later state enables it again.
     */
    private final View.OnClickListener nextListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            disableActionButton();
            presenter.retry();
            trackTitleEvent(getString(R.string.survey_quiz_next_action, getString(quizType == SurveyQuizType.QUIZ ? R.string.survey_quiz_entity_quiz : R.string.survey_quiz_entity_survey)));
        }
    };

    /**
     * Sends the current selection to presenter.restoreAnswers and leaves the button enabled.
     */
    private final View.OnClickListener submitAnswerListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            presenter.restoreAnswers(answersAdapter.getSelectedAnswers());
            trackTitleEvent(getString(R.string.survey_submit_answer_action));
        }
    };

    /**
     * Disables the button before handing the selection to presenter.submitAnswers, so repeated
     * taps can't submit the same answers twice.
     */
    private final View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            disableActionButton();
            presenter.submitAnswers(answersAdapter.getSelectedAnswers());
            trackTitleEvent(getString(R.string.survey_quiz_submit_action, getString(quizType == SurveyQuizType.QUIZ ? R.string.survey_quiz_entity_quiz : R.string.survey_quiz_entity_survey)));
        }
    };

    @Override
    public void showSubmitAnswerAction() {
        setActionButton(getString(R.string.submit_answer_arrow_label), submitAnswerListener);
    }

    /**
     * Every change of action passes through here; it re-enables the button and replaces its only
     * click listener.
     */
    private void setActionButton(final String buttonTitle, final View.OnClickListener clickListener) {
        actionButton.setText(buttonTitle);
        actionButton.setEnabled(true);
        actionButton.setOnClickListener(clickListener);
    }

    private void disableActionButton() {
        actionButton.setEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reports the last screen name again whenever the fragment starts; skipped until something
        // has been shown.
        if (!TextUtils.isEmpty(analyticsTitle)) trackScreenName(analyticsTitle);
    }

    public interface Callback {
        void onSurveyQuizComplete();
    }

    /**
     * Waits for the next layout pass, because the view's width is known only after layout; before
     * that, getWidth can return 0 and nothing would slide.
     */
    private void slideInView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs only once; without the removal, every later layout pass would restart the
                // slide.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                final int width = view.getWidth();
                // Starts one full width to the right. For example, a width of 1080 starts at
                // translationX 1080 and animates by -1080 back to 0.
                view.setTranslationX(width);
                view.setVisibility(View.GONE);

                view.animate()
                    .translationXBy(-width)
                    .setDuration(getResources().getInteger(R.integer.activity_default_anim_dur))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The view stays GONE while it is offset, and appears only once the
                            // animation starts moving it in.
                            view.setVisibility(View.VISIBLE);
                        }
                    })
                    .start();
            }
        });
    }
}
