/*
 * Screen contract: move on with question and session ids, show an error, or display two questions,
 * with progress from ProgressView.
 */
package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

public interface SecurityQuestionsView extends ProgressView {

  void showNextScreen(int firstQuestionId, int secondQuestionId, String firstSessionId, String secondSessionId);

  void showError(CallError error);

  void showQuestions(int firstQuestionId, int secondQuestionId);
}
