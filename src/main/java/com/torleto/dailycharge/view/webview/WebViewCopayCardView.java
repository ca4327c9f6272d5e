package com.torleto.dailycharge.view.webview;

import com.arellomobile.mvp.MvpView;

/**
 * Interface for Co-pay card methods.
 */
public interface WebViewCopayCardView extends MvpView {

}
