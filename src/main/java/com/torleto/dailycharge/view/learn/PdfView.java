package com.torleto.dailycharge.view.learn;

import com.torleto.dailycharge.view.celebration.CelebrationView;

/**
 * In PdfActivity, trackScreenOpened shows the error view and registerConnectivityReceiver shows
 * the offline view.
 */
public interface PdfView extends CelebrationView {
    void trackScreenOpened();

    void registerConnectivityReceiver();

    void showPdf(byte[] source);
}
