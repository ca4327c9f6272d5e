package com.torleto.dailycharge.view.account;

import com.a.a.g_2;

/**
 * Any screen that can show or hide a progress indicator. Pass true to show it and false to hide
 * it.
 */
public interface ProgressView extends g_2 {
    void showProgress(boolean show);
}
