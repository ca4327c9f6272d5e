/*
 * Gives the MVP base class the fully qualified name of the view state class that backs
 * SecurityQuestionsPresenter.
 */
package com.torleto.dailycharge.presenter.account;

public class SecurityQuestionsPresenter$$ViewStateClassNameProvider extends com.arellomobile.mvp.ViewStateClassNameProvider {
    public SecurityQuestionsPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.account.SecurityQuestionsView$$State");
    }
}
