/*
 * Callbacks for finishing registration or opening security questions with the entered passwords.
 */
package com.torleto.dailycharge.view.account;

interface RegistrationActivityListener {

  void onRegistrationFinished();

  void openSecurityQuestions(String email, String newPassword, String confirmNewPassword);
}
