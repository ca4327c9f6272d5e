package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpView;

/**
 * Declares no methods of its own; everything comes from MvpView.
 */
public interface RegistrationView extends MvpView {}
