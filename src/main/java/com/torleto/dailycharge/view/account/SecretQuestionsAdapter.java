/*
 * Lists secret questions in a RecyclerView between a fixed header row and a footer row, lets the
 * user check at most two, and collects a typed answer for each checked one. Adapter positions are
 * one higher than item indexes because of the header, and the answers array is indexed by item
 * index. Each question holder owns an AnswerTextWatcher whose position is reset on every bind, so
 * typing writes into the slot of the row now shown and then tells AnswersListener whether exactly
 * two answers are long enough. setItems must run before any row is bound, because it creates the
 * answers array that binding and typing write into.
 */
package com.torleto.dailycharge.view.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.DateFormats;
import com.torleto.dailycharge.view.adapter.CheckStateManager;
import com.torleto.dailycharge.view.adapter.SelectableAdapter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class SecretQuestionsAdapter extends SelectableAdapter {

    /**
     * One slot per question item, indexed by item position (adapter position minus one); a slot is
     * null or empty when that question has no answer. setItems recreates it.
     */
    private String[] answers;
    private AnswersListener answersListener;
    private View.OnClickListener privacyClickListener;

    /**
     * index holds the 1-based question number, which equals the adapter position of that
     * question's row, as getAnswers builds it.
     */
    class Answer {

        private final int index;
        private final String text;

        Answer(int index, String text) {
            this.index = index;
            this.text = text;
        }

        public int getIndex() {
            return index;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Called after every text change in any answer field, with true only when exactly two answers
     * have at least two characters.
     */
    interface AnswersListener {
        void onAnswersComplete(boolean complete);
    }
    
    public SecretQuestionsAdapter(CheckStateManager checkStateManager) {
        super(checkStateManager);
    }

    private SecretQuestionHolder createHeaderViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.item_secret_questions_header, parent, false);
        return new HeaderViewHolder(v);
    }

    private SecretQuestionHolder createQuestionViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.item_secret_question, parent, false);
        return new QuestionViewHolder(v, new AnswerTextWatcher());
    }

    private SecretQuestionHolder createFooterViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.item_secret_questions_footer, parent, false);
        return new FooterViewHolder(v);
    }

    // questions plus one header and one footer row
    @Override
    public int getItemCount() {
        // Example: 5 questions give 7 rows, with the header at 0, questions at 1 to 5 and the
        // footer at 6.
        return super.getItemCount() + 2;
    }

    // 0 = header, 2 = footer, 1 = question
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }

        // This check runs after the position 0 check, so with no questions (count 2) position 1 is
        // the footer.
        if (position == this.getItemCount() - 1) {
            return 2;
        }

        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setPrivacyClickListener(View.OnClickListener privacyClickListener) {
        this.privacyClickListener = privacyClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SecretQuestionHolder)holder, position);
    }

    public void setAnswersListener(AnswersListener answersListener) {
        this.answersListener = answersListener;
    }

    public void bindViewHolder(final SecretQuestionHolder holder, final int position) {
        // Header and footer rows take no data; a question row reads the item one below its
        // position, so adapter position 3 binds item 2.
        if (position > 0 && position < this.getItemCount() - 1) {
            int bindPosition = position - 1;
            holder.bind((String) this.getItem(bindPosition));
        }
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);

        // Discards every earlier answer; the new array starts with all slots null and has the same
        // length as items, which getAnswers relies on.
        this.answers = new String[items.size()];
    }

    public SecretQuestionHolder createHolder(ViewGroup parent, int viewType) {
        SecretQuestionHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType values follow getItemViewType: 0 is the header, 2 the footer, and anything else
        // a question.
        if (viewType == 0) {
            viewHolder = createHeaderViewHolder(parent, inflater);
        } else if (viewType == 2) {
            viewHolder = createFooterViewHolder(parent, inflater);
        } else {
            viewHolder = createQuestionViewHolder(parent, inflater);
        }

        return viewHolder;
    }

    protected static abstract class SecretQuestionHolder extends RecyclerView.ViewHolder {
        protected abstract void bind(String data);

        public SecretQuestionHolder(View itemView) {
            super(itemView);
        }
    }

    private class HeaderViewHolder extends SecretQuestionHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(String data) {
        }
    }

    private class FooterViewHolder extends SecretQuestionHolder implements View.OnClickListener {

        private final View privacyPolicyView;

        FooterViewHolder(View itemView) {
            super(itemView);
            privacyPolicyView = itemView.findViewById(R.id.privacy_policy);
            // privacyClickListener is read at click time, so a listener set after the footer is
            // created still receives clicks.
            privacyPolicyView.setOnClickListener(this);
        }

        @Override
        protected void bind(String data) { }

        @Override
        public void onClick(View v) {
            if (privacyClickListener != null) {
                privacyClickListener.onClick(v);
            }
        }
    }

    private class QuestionViewHolder extends SecretQuestionHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private final CheckBox checkBox;
        private final TextView questionView;
        private final TextInputLayout answerLayout;
        private final EditText answerInput;
        private final AnswerTextWatcher answerWatcher;

        QuestionViewHolder(View itemView, AnswerTextWatcher answerWatcher) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            questionView = itemView.findViewById(R.id.question);
            answerLayout = itemView.findViewById(R.id.answer_input);
            answerInput = itemView.findViewById(R.id.answer);
            this.answerWatcher = answerWatcher;
            // The watcher is attached once for the holder's life; bind only moves it to a new
            // position when the holder is reused for another row.
            answerInput.addTextChangedListener(this.answerWatcher);
            // Tapping anywhere on the row toggles the checkbox, which then reaches
            // onCheckedChanged.
            itemView.setOnClickListener(this);
        }

        // once two questions are checked, the unchecked ones are disabled
        private void updateAnswerState(boolean checked, int checkedCount) {
            // Example: with two questions checked, every unchecked row and its checkbox are
            // disabled so a third cannot be picked; checked rows stay enabled so they can be
            // cleared.
            boolean disabled = !checked && checkedCount == 2;
            itemView.setEnabled(!disabled);
            checkBox.setEnabled(!disabled);
        }

        private void showAnswer(int position) {
            answerLayout.setVisibility(View.VISIBLE);
            itemView.setBackgroundResource(R.color.answer_checked);
            // setText fires the AnswerTextWatcher, so the watcher's position must already point at
            // this row or the text would land in another slot.
            answerInput.setText(answers[position - 1]);
        }

        private void hideAnswer(int position) {
            answerLayout.setVisibility(View.GONE);
            itemView.setBackgroundResource(R.color.white);
            answerInput.setText(answers[position - 1]);
        }

        @Override
        protected void bind(String question) {
            questionView.setText(question);
            // Check state is keyed by this adapter position, and showAnswer and hideAnswer
            // subtract one from it to reach the answer slot.
            final int dataPosition = getAdapterPosition();
            final boolean checked = SecretQuestionsAdapter.this.isChecked(dataPosition);
            int checkedCount = SecretQuestionsAdapter.this.getCheckedCount();
            updateAnswerState(checked, checkedCount);
            // The listener is removed while the stored state is applied, so rebinding does not
            // send setChecked back into the adapter.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checked);
            checkBox.setOnCheckedChangeListener(this);
            // Must run before showAnswer or hideAnswer, because their setText triggers the
            // watcher.
            answerWatcher.setPosition(dataPosition);

            // An unchecked question keeps no answer, so unchecking and then checking it again
            // starts with an empty field.
            if (!checked) {
                answers[dataPosition - 1] = null;
            }

            if (checked) {
                showAnswer(dataPosition);
            } else {
                hideAnswer(dataPosition);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // For example, tapping row 2 toggles the checkbox and stores the checked state under
            // adapter position 2.
            SecretQuestionsAdapter.this.setChecked(getAdapterPosition(), isChecked);
        }

        @Override
        public void onClick(View v) {
            checkBox.toggle();
        }

    }

    private class AnswerTextWatcher implements TextWatcher {
        private int position;

        void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s1, int start, int count,
                                      int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // position is an adapter position, so the slot is one lower: position 1 writes
            // answers[0].
            answers[position - 1] = s.toString();
            int validAnswers = 0;
            for (String a : answers) {
                // Only answers of two or more characters count: "a" is ignored and "ab" counts.
                if (!TextUtils.isEmpty(a) && a.length() > 1) {
                    validAnswers++;
                }
            }
            if (answersListener != null) {
                // Example: answers {"ab", null, "xyz"} give a count of 2 and report true; any
                // other count reports false.
                answersListener.onAnswersComplete(validAnswers == 2);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Builds the result from non-empty slots only, numbering each by its 1-based question position
     * and passing the text through DateFormats.normalize; with answers {null, "ab", "cd"} the list
     * holds questions 2 and 3.
     */
    public List<Answer> getAnswers() {
        List<Answer> answers = new ArrayList<>(2);
        List questions = this.getItems();
        int count = questions.size();
        for (int i = 0; i < count; i++) {
            String answer = this.answers[i];
            if (!TextUtils.isEmpty(answer)) {
                answers.add(new Answer(i + 1, DateFormats.normalize(answer)));
            }
        }
        return answers;
    }
}
