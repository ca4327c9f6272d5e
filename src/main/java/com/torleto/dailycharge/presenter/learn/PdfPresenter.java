/*
 * Downloads a PDF from the URL given at construction and hands the bytes to the view. The download
 * starts on the first view attach and runs in a background task. Its result either shows the PDF
 * or one of two error views.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.network.download.Fetcher;
import com.torleto.dailycharge.view.learn.PdfView;

import java.util.concurrent.Callable;

public class PdfPresenter extends CelebrationPresenter<PdfView> {
    /**
     * These package-visible fields are dereferenced in onFirstViewAttach and must be set before
     * the first view attaches.
     */
    TaskRunner executor;
    Fetcher pdfDownloader;

    /**
     * Fixed for the presenter's lifetime, so every download uses the same URL.
     */
    private final String url;

    public PdfPresenter(String url) {
        this.url = url;
    }

    @Override
    protected void onFirstViewAttach() {
        executor.execute(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                return pdfDownloader.fetch(url);
            }
        }, new TaskCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] data) {
                getViewState().showPdf(data);
            }

            @Override
            public void onError(Exception error) {
                // An offline error shows the offline error view. Any other error shows the
                // error view, and no PDF is shown.
                if (error instanceof Fetcher.OfflineException) {
                    getViewState().showOfflineError();
                } else {
                    getViewState().showError();
                }
            }
        });
    }
}
