/*
 * Treatment screen view type, adding nothing beyond BaseWebView's methods.
 */
package com.torleto.dailycharge.view.learn.treatments;

import com.torleto.dailycharge.view.webview.BaseWebView;

public interface TreatmentsView extends BaseWebView {

}
