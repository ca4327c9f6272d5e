/*
 * Callbacks an account screen uses to go back, set its title, move between steps, and finish.
 */
package com.torleto.dailycharge.view.account;

interface AccountHost {

  void navigateBack();

  void setTitle(int id);

  void openNextScreen(String email, int firstQuestionId, int secondQuestionId, String firstSessionId, String secondSessionId);

  void showSecurityQuestionsScreen(String email);

  void finish();
}
