/*
 * Screen that shows two security questions for an email and sends the user's answers. The
 * presenter loads the question ids on each resume. showQuestions maps those ids to texts in a
 * string array, submitAnswers hands both answers to the presenter, and showError or showNextScreen
 * reports the result. Next is enabled only while both answers have text, and per-answer errors
 * follow the server error codes. initViews must run before showQuestions, because the question
 * array is null until then.
 */
package com.torleto.dailycharge.view.account;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.SecurityQuestionsPresenter;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.ServerErrorCode;
import com.torleto.dailycharge.view.KeyboardHelper;
import com.google.android.material.textfield.TextInputLayout;

public class SecurityQuestionsFragment
    extends ChangePasswordBaseFragment
    implements SecurityQuestionsView
{

  public static final String className = SecurityQuestionsFragment.class.getName();

  /**
   * Comes from the fragment arguments. It is copied into the presenter on creation and passed to
   * the host with the next screen.
   */
  protected String email;
  protected Button nextButton;
  protected TextView questionOneView;
  protected EditText answerOneEdit;
  protected TextInputLayout answerOneInput;
  protected TextView questionTwoView;
  protected EditText answerTwoEdit;
  protected TextInputLayout answerTwoInput;

  /**
   * Package-private so the presenter binder in this package can assign it.
   */
  SecurityQuestionsPresenter presenter;

  /**
   * Question texts, where index = question id minus one. Null until initViews runs.
   */
  private String[] securityQuestions;

  /**
   * Supplies the presenter: it takes a new instance from the factory and sets its
   * username to email. If email is unset, the username is null.
   */
  SecurityQuestionsPresenter createPresenter() {
    SecurityQuestionsPresenter result =
        DailyChargeApplication.getInstance().getAppComponent().securityQuestionsPresenterSupplier().getPresenter();
    // The presenter is created after the arguments are read, so a set email reaches it here.
    result.setUsername(email);
    return result;
  }

  protected void initViews() {
    // Loads the question texts that showQuestions indexes into.
    securityQuestions = getResources().getStringArray(R.array.security_questions);
    listener.setTitle(R.string.security_questions_title);
  }

  public static SecurityQuestionsFragment newInstance(String email) {
    return SecurityQuestionsFragment_.builder()
        .withEmail(email)
        .build();
  }

  // question ids from the server are 1-based indexes into securityQuestions
  private boolean isValidQuestionId(int questionId) {
    // If the array holds 5 questions, ids 1 to 5 pass, and 0 and 6 fail.
    return 0 < questionId && questionId <= securityQuestions.length;
  }

  @Override
  public void onResume() {
    super.onResume();

    // The questions are requested again each time the screen returns to the foreground.
    presenter.loadQuestions();
  }

  @Override
  public void showNextScreen(int firstSecurityQuestionId,
      int secondSecurityQuestionId,
      String firstUserSessionId,
      String secondUserSessionId)
  {
    // Passes this fragment's email along with the ids the presenter supplied.
    listener.openNextScreen(email, firstSecurityQuestionId, secondSecurityQuestionId,
        firstUserSessionId, secondUserSessionId);
  }

  /**
   * Runs on each text change in either answer field. For example, empty and "x" gives noAnswerOne
   * true, so Next is disabled.
   */
  protected void onAnswerChanged(TextView texView) {
    boolean noAnswerOne = TextUtils.isEmpty(answerOneEdit.getText());
    boolean noAnswerTwo = TextUtils.isEmpty(answerTwoEdit.getText());
    boolean nextEnabled = !(noAnswerOne || noAnswerTwo);
    nextButton.setEnabled(nextEnabled);

    int id = texView.getId();
    // An error is cleared only on the field that changed, and only once it has text. An emptied
    // field keeps its error.
    if (id == R.id.answer_one_view && !noAnswerOne) {
      answerOneInput.setError(null);
    } else if (id == R.id.answer_two_view && !noAnswerTwo) {
      answerTwoInput.setError(null);
    }
  }

  public void showAnswerError(SessionManager.Phase phase) {
    // Phase ONE selects the first input, and any other phase selects the second.
    TextInputLayout view = (phase == SessionManager.Phase.ONE) ? answerOneInput : answerTwoInput;
    view.setError(getString(R.string.invalid_answer_label));
  }

  @Override
  public void onConnectionErrorDismissed() {
    // After a connection error, only an answer whose field shows an error is emptied. Other
    // answers keep their text.
    if (!TextUtils.isEmpty(answerOneInput.getError())) {
      answerOneEdit.setText(null);
    }
    if (!TextUtils.isEmpty(answerTwoInput.getError())) {
      answerTwoEdit.setText(null);
    }
  }

  @Override
  public void onAccountErrorDismissed() {
    listener.navigateBack();
  }

  /**
   * Emptying the text also fires onAnswerChanged, which disables Next.
   */
  public void clearAnswerOne() {
    answerOneEdit.setText(null);
    answerOneInput.setError(null);
    trackTitleEvent(getString(R.string.security_clear_answer_one_action));
  }

  public void clearAnswerTwo() {
    answerTwoEdit.setText(null);
    answerTwoInput.setError(null);
    trackTitleEvent(getString(R.string.security_clear_answer_two_action));
  }

  public void submitAnswers() {
    KeyboardHelper.hideKeyboard(getActivity());

    // Next stays disabled until showError or onAnswerChanged enables it again. This stops a
    // second tap from resending the same answers.
    nextButton.setEnabled(false);
    // Old errors are cleared before the request, so only marks from the new result show.
    answerOneInput.setError(null);
    answerTwoInput.setError(null);
    presenter.saveAnswers(answerOneEdit.getText().toString(),
        answerTwoEdit.getText().toString());
    trackTitleEvent(getString(R.string.security_next_action));
  }

  @Override
  public void showQuestions(int firstQuestionId, int secondQuestionId) {
    if (isValidQuestionId(firstQuestionId)) {
      // Id 1 reads element 0.
      questionOneView.setText(securityQuestions[firstQuestionId - 1]);
    } else {
      // For an invalid id, the question view keeps whatever text it had.
      timber.log.Timber.e("questionId getting from server is invalid firstId=" + firstQuestionId);
    }

    if (isValidQuestionId(secondQuestionId)) {
      questionTwoView.setText(securityQuestions[secondQuestionId - 1]);
    } else {
      timber.log.Timber.e("questionId getting from server is invalid secondId=" + secondQuestionId);
    }
  }

  @Override
  public void showError(CallError error) {
    // Re-enables the Next button that submitAnswers disabled, for any error.
    nextButton.setEnabled(true);
    // A null error skips the field marks and goes straight to handleError.
    if (error == null) {
      handleError(null);
      return;
    }

    if (error.errorCode == ServerErrorCode.FIRST_ANSWER_INCORRECT) {
      showAnswerError(SessionManager.Phase.ONE);
    } else if (error.errorCode == ServerErrorCode.SECOND_ANSWER_INCORRECT) {
      showAnswerError(SessionManager.Phase.TWO);
    } else if (error.errorCode == ServerErrorCode.SECRET_ANSWERS_INCORRECT) {
      showAnswerError(SessionManager.Phase.ONE);
      showAnswerError(SessionManager.Phase.TWO);
    }

    handleError(error);
  }
}
