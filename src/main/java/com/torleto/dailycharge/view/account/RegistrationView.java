package com.torleto.dailycharge.view.account;

import com.a.a.g_2;

/**
 * Declares no methods of its own; everything comes from g_2.
 */
public interface RegistrationView extends g_2 {}
