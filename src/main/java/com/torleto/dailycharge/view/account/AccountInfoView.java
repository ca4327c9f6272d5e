/*
 * Declares the view operations of the account info screen: closing it and displaying an email and
 * a zip code.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpView;

public interface AccountInfoView extends MvpView {

    void finish();

    void showEmail(String email);

    void showZipCode(String zipCode);
}
