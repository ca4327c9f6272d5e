/*
 * Second registration step. It shows the security questions list, lets the register button follow
 * whether the answers are complete, and sends the step-one email, password and zip code to the
 * presenter along with the first two chosen questions and answers. Results come back through
 * RegisterStepTwoView: finishRegistration hands off to the listener held by the base class, and
 * showError re-enables the button.
 */
package com.torleto.dailycharge.view.account;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.RegisterStepTwoPresenter;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.view.KeyboardHelper;
import com.torleto.dailycharge.view.adapter.MultiCheckStateManager;
import com.torleto.dailycharge.view.legal.LegalArticleActivity;
import com.torleto.dailycharge.view.legal.LegalArticleType;

import java.util.Arrays;
import java.util.List;

public class RegisterStepTwoFragment extends RegisterBaseFragment implements RegisterStepTwoView,
        SecretQuestionsAdapter.AnswersListener, View.OnClickListener {

    public static final String TAG = RegisterStepTwoFragment.class.getName();

    /**
     * Goes through the builder so the three values are stored as fragment arguments. They are
     * restored into the fields below when the system recreates the fragment.
     */
    public static RegisterStepTwoFragment newInstance(String email, String password, String zipCode) {
        return RegisterStepTwoFragment_.builder().withEmail(email).withPassword(password).withZipCode(zipCode).build();
    }

    protected String email;

    protected String password;

    protected String zipCode;

    protected Button registerButton;

    protected RecyclerView recyclerView;

    RegisterStepTwoPresenter presenter;

    /**
     * Called by the presenter binder when a presenter instance is needed; the binder then assigns
     * the result to presenter.
     */
    RegisterStepTwoPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().registerStepTwoPresenterProvider().getRegisterStepTwoPresenter();

    }

    private SecretQuestionsAdapter adapter;

    protected void onRegisterClick() {
        KeyboardHelper.hideKeyboard(getActivity());

        List<SecretQuestionsAdapter.Answer> answers = adapter.getAnswers();

        // Disabled before submitting so a second tap cannot send twice. In this class
        // onAnswersComplete and showError enable it again.
        registerButton.setEnabled(false);
        // Assumes the adapter reports at least two answers, since get throws
        // IndexOutOfBoundsException on a shorter list. Only the first two answers are sent.
        final SecretQuestionsAdapter.Answer firstAnswer = answers.get(0);
        final SecretQuestionsAdapter.Answer secondAnswer = answers.get(1);
        presenter.completeRegistration(email, password, zipCode,
                firstAnswer.getIndex(), secondAnswer.getIndex(),
                firstAnswer.getText(), secondAnswer.getText());
        trackTitleEvent(getString(R.string.register_register_action));
    }

    protected void afterViews() {
        // Runs on every view creation, so a new adapter replaces any earlier one. This fragment
        // receives both the answer-completion callbacks and the privacy-link clicks, which onClick
        // handles.
        adapter = new SecretQuestionsAdapter(new MultiCheckStateManager());
        adapter.setAnswersListener(this);
        adapter.setPrivacyClickListener(this);

        recyclerView.setAdapter(adapter);

        // The questions shown are the security_questions array resource, in its order.
        String[] items = getResources().getStringArray(R.array.security_questions);
        adapter.setItems(Arrays.asList(items));
    }

    @Override
    public void finishRegistration() {
        listener.onRegistrationFinished();
    }

    @Override
    public void onExistsDismissed(boolean show) {

    }

    @Override
    public void showError(CallError error) {
        registerButton.setEnabled(true);
        handleCallResult(error);
    }

    @Override
    public void onAnswersComplete(boolean complete) {
        // Mirrors the adapter's completeness flag directly, so turning a complete set back into an
        // incomplete one disables the button again.
        registerButton.setEnabled(complete);
    }

    @Override
    public void onClick(View view) {
        LegalArticleActivity.start(getActivity(), LegalArticleType.PRIVACY_POLICY);
        trackTitleEvent(getString(R.string.register_privacy_policy_action));
    }
}
