/*
 * Declares one method, inject(), which takes a PdfPresenter and returns nothing.
 */
package com.torleto.dailycharge.presenter.learn;

public interface PdfPresenterInjection {
    void inject(PdfPresenter presenter);
}
