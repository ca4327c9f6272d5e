/*
 * Shows one PDF document full screen, with the title passed at launch in the action bar and a
 * close icon as the up indicator. PdfActivity_ fills url and title from the launch extras and
 * wires the views. The presenter, built with that url, then drives the screen through showPdf,
 * showError or showOfflineError. Loading starts with the progress bar visible. Success hides it,
 * while either error hides the progress bar and the PDF view and shows the matching error view.
 */
package com.torleto.dailycharge.view.learn;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.learn.PdfPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

public class PdfActivity extends CelebrationActivity implements PdfView {

    /**
     * Package-private so that PdfActivity$$PresentersBinder can assign the presenter it provides.
     */
    PdfPresenter presenter;

    protected PDFView pdfView;

    protected ProgressBar progressBar;

    protected View errorView;

    protected View errorOfflineView;

    protected String url;

    protected String title;

    /**
     * This only hides the progress bar. Success, error and offline all share
     * this step.
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void hidePdfView() {
        pdfView.setVisibility(View.GONE);
    }

    public static void start(Context context, String url, String title) {
        // The launched class is PdfActivity_, which reads these values back from the same extra
        // keys.
        PdfActivity_.builder(context)
                .setUrl(url)
                .setTitle(title)
                .start();
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        // The same PdfPresenter also serves as the base class's celebration presenter.
        return presenter;
    }

    /**
     * url must already hold the launch extra here; PdfActivity_ injects the extras before the base
     * onCreate runs.
     */
    PdfPresenter createPresenter() {
        PdfPresenter presenter = new PdfPresenter(url);
        DailyChargeApplication.getInstance().getAppComponent().pdfPresenterInjection().inject(presenter);
        return presenter;
    }

    @Override
    protected Integer getMenuResId() {
        return null;
    }

    @Override
    protected void setupActionBar(androidx.appcompat.app.ActionBar actionBar) {
        super.setupActionBar(actionBar);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        setTitle(title);
    }

    @Override
    public void showOfflineError() {
        hideProgress();
        hidePdfView();
        errorOfflineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        hideProgress();
        hidePdfView();
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPdf(byte[] source) {
        // The progress bar stays up while the bytes are parsed, and loadComplete hides it. A load
        // error calls showError on this activity directly, so it bypasses the view state and is
        // not recorded there.
        pdfView
                .fromBytes(source)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        hideProgress();
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable error) {
                        showError();
                    }
                })
                .load();
    }

}
