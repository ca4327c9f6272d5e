package com.torleto.dailycharge.view.learn.copay;

import com.torleto.dailycharge.view.webview.BaseWebView;

/**
 * View for enrolling copay card
 */
public interface CopayCardEnrollmentView extends BaseWebView {
}
