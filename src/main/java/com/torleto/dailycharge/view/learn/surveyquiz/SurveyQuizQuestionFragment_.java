package com.torleto.dailycharge.view.learn.surveyquiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;

import org.a.a.b.c_2;

/**
 * Generated subclass that inflates R.layout.fragment_survey_quiz, looks up views by id and
 * restores arguments. newInstance() returns this type.
 */
public final class SurveyQuizQuestionFragment_
    extends SurveyQuizQuestionFragment
    implements org.a.a.b.a_2, org.a.a.b.b_2
{

    private View rootView;
    private final c_2 viewHelper = new c_2();

    private void inject(Bundle savedInstanceState) {
        c_2.a(((org.a.a.b.b_2) this));
        restoreArguments();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.a(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_survey_quiz, container, false);
        }
        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        viewHelper.a(((org.a.a.b.a_2) this));
    }

    /**
     * Returns null before a view exists and after i() clears rootView, so lookups at those times
     * leave fields null.
     */
    public <T extends View> T d(int id) {
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void i() {
        super.i();
        rootView = null;
        questionNumber = null;
        questionProgress = null;
        questionContainer = null;
        questionResultContainer = null;
        questionResult = null;
        questionResultContent = null;
        questionContent = null;
        recyclerView = null;
        actionButton = null;
        surveyResultsContainer = null;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The value returned by c_2.a(viewHelper) is passed back afterwards, so the swap covers
        // only inject() and super.b().
        c_2 previousNotifier = c_2.a(viewHelper);
        inject(savedInstanceState);
        super.b(savedInstanceState);
        c_2.a(previousNotifier);
    }

    /**
     * setupRecyclerView() runs only after every field is assigned, because it uses recyclerView.
     */
    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        questionNumber = ((TextView) hasViews.d(R.id.question_number));
        questionProgress = ((ProgressBar) hasViews.d(R.id.question_progress));
        questionContainer = hasViews.d(R.id.question_container);
        questionResultContainer = hasViews.d(R.id.question_result_container);
        questionResult = ((TextView) hasViews.d(R.id.question_result));
        questionResultContent = ((TextView) hasViews.d(R.id.question_result_content));
        questionContent = ((TextView) hasViews.d(R.id.question_content));
        recyclerView = ((RecyclerView) hasViews.d(R.id.recycler_view));
        actionButton = ((Button) hasViews.d(R.id.action_button));
        surveyResultsContainer = ((RelativeLayout) hasViews.d(R.id.survey_results_container));
        {
            setupRecyclerView();
        }
    }

    public static SurveyQuizQuestionFragment_.Builder builder() {
        return new SurveyQuizQuestionFragment_.Builder();
    }

    /**
     * A missing key leaves entityId at 0 and quizType at null. The keys must match those the
     * Builder writes.
     */
    private void restoreArguments() {
        Bundle args_ = k();
        if (args_ != null) {
            if (args_.containsKey("entityId")) {
                entityId = args_.getLong("entityId");
            }
            if (args_.containsKey("type")) {
                quizType = ((SurveyQuizType) args_.getSerializable("type"));
            }
        }
    }

    public static class Builder
        extends org.a.a.a.c_2<SurveyQuizQuestionFragment_.Builder, SurveyQuizQuestionFragment>
    {

        /**
         * Builds the generated subclass, so its restoreArguments() reads these same keys.
         */
        public SurveyQuizQuestionFragment build() {
            SurveyQuizQuestionFragment_ fragment_ = new SurveyQuizQuestionFragment_();
            fragment_.g(a);
            return fragment_;
        }

        public SurveyQuizQuestionFragment_.Builder entityId(long entityId) {
            a.putLong("entityId", entityId);
            return this;
        }

        public SurveyQuizQuestionFragment_.Builder type(SurveyQuizType quizType) {
            // Stored as Serializable and read back with a cast to SurveyQuizType.
            a.putSerializable("type", quizType);
            return this;
        }

    }

}
