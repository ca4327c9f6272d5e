/*
 * Connects the fragment to its layout and its arguments. onCreate installs viewHelper as the
 * current notifier while inject registers this fragment and restores entityId and quizType from
 * the argument Bundle. onCreateView inflates fragment_survey_quiz unless the parent already
 * supplied a view. onViewCreated then notifies viewHelper, which calls onViewChanged to look up
 * every view field and set up the list. onDestroyView clears those references, and the nested
 * Builder writes the arguments that restoreArguments reads.
 */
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

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SurveyQuizQuestionFragment_
    extends SurveyQuizQuestionFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Root of the inflated layout; internalFindViewById searches only inside it.
     */
    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    /**
     * Registration goes to whichever notifier is installed at that moment, and onCreate arranges
     * for that to be viewHelper.
     */
    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        restoreArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the parent takes precedence; the layout is inflated only when the parent
        // returns null.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_survey_quiz, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every view reference is dropped after the parent's teardown; the next onViewChanged
        // looks them all up again.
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
    public void onCreate(Bundle savedInstanceState) {
        // The value returned by OnViewChangedNotifier.replaceNotifier(viewHelper) is passed back afterwards, so the swap covers
        // only inject() and super.b().
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The views are looked up first because setupRecyclerView uses recyclerView.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        questionNumber = ((TextView) hasViews.internalFindViewById(R.id.question_number));
        questionProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.question_progress));
        questionContainer = hasViews.internalFindViewById(R.id.question_container);
        questionResultContainer = hasViews.internalFindViewById(R.id.question_result_container);
        questionResult = ((TextView) hasViews.internalFindViewById(R.id.question_result));
        questionResultContent = ((TextView) hasViews.internalFindViewById(R.id.question_result_content));
        questionContent = ((TextView) hasViews.internalFindViewById(R.id.question_content));
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_view));
        actionButton = ((Button) hasViews.internalFindViewById(R.id.action_button));
        surveyResultsContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.survey_results_container));
        {
            setupRecyclerView();
        }
    }

    public static SurveyQuizQuestionFragment_.Builder builder() {
        return new SurveyQuizQuestionFragment_.Builder();
    }

    /**
     * A missing key leaves the field at its default: 0 for entityId and null for quizType.
     */
    private void restoreArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("entityId")) {
                entityId = args_.getLong("entityId");
            }
            if (args_.containsKey("type")) {
                quizType = ((SurveyQuizType) args_.getSerializable("type"));
            }
        }
    }

    /**
     * Collects the values into the args Bundle. For example, entityId(7).type(QUIZ).build() yields
     * a fragment whose arguments hold 7 under "entityId" and QUIZ under "type".
     */
    public static class Builder
        extends org.androidannotations.api.builder.FragmentBuilder<SurveyQuizQuestionFragment_.Builder, SurveyQuizQuestionFragment>
    {

        /**
         * Always builds the SurveyQuizQuestionFragment_ subclass, so the view lookup and the
         * argument restore above take part.
         */
        public SurveyQuizQuestionFragment build() {
            SurveyQuizQuestionFragment_ fragment_ = new SurveyQuizQuestionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SurveyQuizQuestionFragment_.Builder entityId(long entityId) {
            args.putLong("entityId", entityId);
            return this;
        }

        public SurveyQuizQuestionFragment_.Builder type(SurveyQuizType quizType) {
            // Stored as a Serializable, which matches the getSerializable cast in
            // restoreArguments.
            args.putSerializable("type", quizType);
            return this;
        }

    }

}
