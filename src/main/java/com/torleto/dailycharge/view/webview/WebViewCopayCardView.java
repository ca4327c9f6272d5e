package com.torleto.dailycharge.view.webview;

import com.a.a.g_2;

/**
 * Interface for Co-pay card methods.
 */
public interface WebViewCopayCardView extends g_2 {

}
