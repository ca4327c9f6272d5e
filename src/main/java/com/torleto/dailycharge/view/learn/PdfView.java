package com.torleto.dailycharge.view.learn;

import com.torleto.dailycharge.view.celebration.CelebrationView;

/**
 * In PdfActivity, showError shows the error view and showOfflineError shows
 * the offline view.
 */
public interface PdfView extends CelebrationView {
    void showError();

    void showOfflineError();

    void showPdf(byte[] source);
}
