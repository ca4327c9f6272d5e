/*
 * View contract for any screen that shows or hides a progress indicator.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpView;

public interface ProgressView extends MvpView {
    void showProgress(boolean show);
}
