/*
 * Drives a RecyclerView of survey or quiz answers in one of two row styles, checkbox rows that
 * allow many selections or radio rows that allow one, chosen for the whole list by setAnswers. The
 * caller supplies the answers and whether results are shown, and each row's holder reads the
 * shared selectedAnswers list while binding and writes it when the user ticks a box or radio.
 * Every selection change redraws the whole list and then calls the OnSelectionChangeListener, and
 * getSelectedAnswers lets the caller read the choice. Passing showResults as true replaces the
 * controls with percentage text and bars and disables the rows.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder casts each holder to AnswerViewHolder, which every
 * holder this adapter creates is.
 */
public class SurveyQuizAdapter
    extends RecyclerView.Adapter
{

    /**
     * Rows to show; null until setAnswers is called, and getItemCount reports 0 in that case.
     */
    protected List<SurveyQuizAnswer> answers;
    /**
     * 104 for multiple choice and 105 for single choice; every position returns this same type, so
     * one list never mixes row styles.
     */
    private int viewType;
    /**
     * When true, rows are bound in graded mode, with percentages shown, controls hidden and rows
     * disabled.
     */
    private boolean showResults;
    /**
     * Shared by all holders and checked with contains, so membership follows
     * SurveyQuizAnswer.equals; each setAnswers call clears it.
     */
    private List<SurveyQuizAnswer> selectedAnswers = new ArrayList<>();
    /**
     * Called after every selection change, once the redraw has been requested.
     */
    protected OnSelectionChangeListener listener;

    public SurveyQuizAdapter(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ((answers == null)?0:answers.size());
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAnswerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAnswer(((AnswerViewHolder) holder), position);
    }

    public void bindAnswer(AnswerViewHolder holder, int position) {
        holder.bind(answers.get(position), position, showResults);
    }

    /**
     * Replaces the list and row style and redraws everything. The percentage patch reads
     * selectedAnswers before it is cleared, so the order matters: answers A, B and C all at 0
     * percent with B selected leave B at 100 with its bar full, and the selection is then empty.
     */
    public void setAnswers(List<SurveyQuizAnswer> answers, boolean isMultiple, boolean showResults) {
        this.answers = answers;
        viewType = ((isMultiple)?104:105);
        this.showResults = showResults;
        // No votes counted yet: credit the first selected answer with all of them
        if ((showResults)&&(!selectedAnswers.isEmpty())&&(allAnswersZero(answers))) {
            for (SurveyQuizAnswer answer : answers) {
                // Matches by id rather than equals; only the first selected answer counts, which
                // for single choice is the only one.
                if (answer.getId() == selectedAnswers.get(0).getId()) {
                    answer.setPercentChose(100);
                }
            }
        }
        selectedAnswers.clear();
        notifyDataSetChanged();
    }

    /**
     * Stops at the first answer whose percentChose is nonzero and returns false, and returns true
     * when there is none.
     */
    public boolean allAnswersZero(List<SurveyQuizAnswer> items) {
        for (SurveyQuizAnswer answer : answers) {
            if (answer.getPercentChose() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for any view type other than 104 or 105.
     */
    public AnswerViewHolder createAnswerViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 104: {
                View view = inflater.inflate(R.layout.item_survey_quiz_multiple_answer, parent, false);
                return new MultipleAnswerViewHolder(view);
            }
            case 105: {
                View view = inflater.inflate(R.layout.item_survey_quiz_single_answer, parent, false);
                return new SingleAnswerViewHolder(view);
            }
            default:
        }
        return null;
    }

    /**
     * Returns the adapter's own list, not a copy, so the caller sees later changes, and anything
     * the caller changes alters which rows render as selected.
     */
    public List<SurveyQuizAnswer> getSelectedAnswers() {
        return selectedAnswers;
    }

    /**
     * Common base that lets the adapter bind either row style through one call; isGraded carries
     * the adapter's showResults.
     */
    public abstract class AnswerViewHolder
        extends RecyclerView.ViewHolder
    {


        public AnswerViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void bind(SurveyQuizAnswer answer, int position, boolean isGraded);

    }

    private class MultipleAnswerViewHolder
        extends AnswerViewHolder
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener
    {

        private final CheckBox checkBox;
        private final TextView answerText;
        private final TextView percentText;
        private final ProgressBar resultBar;

        MultipleAnswerViewHolder(View itemView) {
            super(itemView);
            checkBox = ((CheckBox) itemView.findViewById(R.id.checkbox_button));
            answerText = ((TextView) itemView.findViewById(R.id.answer_text));
            percentText = ((TextView) itemView.findViewById(R.id.percent_chose));
            resultBar = ((ProgressBar) itemView.findViewById(R.id.result_percent_bar));
        }

        @Override
        protected void bind(SurveyQuizAnswer answer, int position, boolean isGraded) {
            // The selection is looked up by position here, while the tag set next lets the
            // listeners find the answer without a position.
            boolean selected = selectedAnswers.contains(answers.get(position));
            itemView.setTag(answer);
            itemView.setBackgroundResource(selected?R.drawable.white_rounded_bg_pressed:R.drawable.white_rounded_bg);
            itemView.setOnClickListener(this);
            // Disabled rows ignore clicks, so the selection cannot change in graded mode.
            itemView.setEnabled(!isGraded);
            answerText.setText(answer.getAnswer());
            if (isGraded) {
                checkBox.setVisibility(View.GONE);
                percentText.setVisibility(View.VISIBLE);
                percentText.setText(itemView.getContext().getResources().getString(R.string.percent_chose, answer.getPercentChose()));
                resultBar.setVisibility(View.VISIBLE);
                resultBar.setProgress(answer.getPercentChose());
            } else {
                percentText.setVisibility(View.GONE);
                resultBar.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                // The listener is detached while the state is set, so a recycled row that takes on
                // a new answer's checked state does not fire onCheckedChanged and alter the
                // selection.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(selected);
                checkBox.setOnCheckedChangeListener(this);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SurveyQuizAnswer answer = ((SurveyQuizAnswer) itemView.getTag());
            if (isChecked) {
                selectedAnswers.add(answer);
            } else {
                selectedAnswers.remove(answer);
            }
            notifyDataSetChanged();
            listener.onSelectionChanged();
        }

        @Override
        public void onClick(View v) {
            if (!checkBox.isChecked()) {
                checkBox.setChecked(true);
            }
        }

    }

    /**
     * Notified after selectedAnswers has changed and a redraw of the list has been requested.
     */
    public interface OnSelectionChangeListener {


        void onSelectionChanged();

    }

    private class SingleAnswerViewHolder
        extends AnswerViewHolder
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener
    {

        private final RadioButton radioButton;
        private final TextView answerText;
        private final TextView percentText;
        private final ProgressBar resultBar;

        SingleAnswerViewHolder(View itemView) {
            super(itemView);
            radioButton = ((RadioButton) itemView.findViewById(R.id.radio_button));
            answerText = ((TextView) itemView.findViewById(R.id.answer_text));
            percentText = ((TextView) itemView.findViewById(R.id.percent_chose));
            resultBar = ((ProgressBar) itemView.findViewById(R.id.result_percent_bar));
        }

        @Override
        protected void bind(SurveyQuizAnswer answer, int position, boolean isGraded) {
            boolean selected = selectedAnswers.contains(answers.get(position));
            itemView.setTag(answer);
            itemView.setBackgroundResource(selected?R.drawable.white_rounded_bg_pressed:R.drawable.white_rounded_bg);
            itemView.setOnClickListener(this);
            itemView.setEnabled(!isGraded);
            answerText.setText(answer.getAnswer());
            if (isGraded) {
                radioButton.setVisibility(View.GONE);
                percentText.setVisibility(View.VISIBLE);
                percentText.setText(itemView.getContext().getResources().getString(R.string.percent_chose, answer.getPercentChose()));
                resultBar.setVisibility(View.VISIBLE);
                resultBar.setProgress(answer.getPercentChose());
            } else {
                percentText.setVisibility(View.GONE);
                resultBar.setVisibility(View.GONE);
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(selected);
                radioButton.setOnCheckedChangeListener(this);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SurveyQuizAnswer answer = ((SurveyQuizAnswer) itemView.getTag());
            selectedAnswers.clear();
            selectedAnswers.add(answer);
            notifyDataSetChanged();
            listener.onSelectionChanged();
        }

        @Override
        public void onClick(View v) {
            if (!radioButton.isChecked()) {
                radioButton.setChecked(true);
            }
        }

    }

}
