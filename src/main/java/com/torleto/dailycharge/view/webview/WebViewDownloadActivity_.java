/*
 * Subclass that makes WebViewDownloadActivity startable with a url. onCreate installs its own
 * notifier, copies the "url" extra into the url field, restores wasConnected and then sets the
 * layout. Setting the layout fires onViewChanged, which assigns the views, binds the four buttons
 * and runs setupToolbar, then initViews, which starts the page load and the download. Menu items
 * route to the parent's settings, privacy, terms and back handlers, and setIntent reads url again.
 * The nested builder sets the url extra and launches from a fragment, an activity or a plain
 * context.
 */
package com.torleto.dailycharge.view.webview;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;
import com.github.barteksc.pdfviewer.PDFView;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Launchable form of WebViewDownloadActivity. It injects the "url" extra, wires views and clicks
 * after the layout is set, and carries wasConnected across recreation.
 */
public final class WebViewDownloadActivity_ extends WebViewDownloadActivity
    implements org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    /**
     * url is read only when the key is present. A missing extra leaves url unchanged, which is
     * null on a first launch.
     */
    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("url")) {
                url = extras.getString("url");
            }
        }
    }

    /**
     * Extras are read before super.onCreate and before the layout is set. That way url is ready
     * when a(...) calls initViews.
     */
    private void injectAndRestore(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just made viewHelper.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
        restoreState(savedInstanceState);
    }

    /**
     * withUrl on the returned builder writes the same key that injectExtras reads.
     */
    public static DownloadActivityBuilder builder(Context context) {
        return new DownloadActivityBuilder(context);
    }

    /**
     * A null bundle means a first launch, so wasConnected keeps its field value. Otherwise it
     * is read under "wasConnected", the key written in onSaveInstanceState.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null)
        {
            return;
        } else
        {
            wasConnected = savedInstanceState.getBoolean("wasConnected");
            return;
        }
    }

    /**
     * Capture button goes to captureCopayCard (screenshot), save goes to
     * savePicture (JPEG write), done goes to finishEnrollment, and go back goes
     * to goBack. initViews runs last because it uses webView, the panels and progressBar
     * assigned above.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        // initViews dereferences webView, the three panels and progressBar without checks, so the
        // layout must contain these ids with matching widget types.
        webView = (WebView) hasViews.internalFindViewById(R.id.web_view_download);
        downloadCardView = hasViews.internalFindViewById(R.id.copay_card_download_view);
        confirmSaveView = hasViews.internalFindViewById(R.id.copay_card_enrolment_confirm_save_view);
        storedCopayView = hasViews.internalFindViewById(R.id.stored_copay_view);
        cardImage = (ImageView) hasViews.internalFindViewById(R.id.img_copay_card);
        // pdfView and progressBar are used later by the download receiver and hideProgress.
        pdfView = (PDFView) hasViews.internalFindViewById(R.id.pdf_view_download);
        progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progress_bar);
        View savepicture = hasViews.internalFindViewById(R.id.btn_capture_and_store_copay_card);
        View btn_savepicture = hasViews.internalFindViewById(R.id.btn_savepicture);
        View btn_done = hasViews.internalFindViewById(R.id.btn_done);
        View btn_goBack = hasViews.internalFindViewById(R.id.btn_goBack);
        if (savepicture != null) {
            savepicture.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    captureCopayCard();
                }

            }
);
        }
        if (btn_savepicture != null)
        {
            btn_savepicture.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    savePicture();
                }

            }
);
        }
        if (btn_done != null)
        {
            btn_done.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    finishEnrollment();
                }

            }
);
        }
        if (btn_goBack != null)
        {
            btn_goBack.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    goBack();
                }

            }
);
        }
        setupToolbar();
        initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to the activity's lookup so ids resolve against the content view that was just
        // set.
        return findViewById(id);
    }

    /**
     * The value from OnViewChangedNotifier.replaceNotifier(viewHelper) is kept and passed back to OnViewChangedNotifier.replaceNotifier after super.onCreate.
     * setContentView comes last, so wiring sees the injected url.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectAndRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the earlier notifier back means views created later do not register into
        // viewHelper.
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.activity_webview_download);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        // Settings is tested first. Other ids go to privacy, terms and then home, and anything
        // unmatched is left to the parent's return value.
        if (item_id != R.id.action_settings) {
            if (item_id == R.id.action_privacy_policy) {
                openPrivacyPolicy();
                return true;
            }
            if (item_id == R.id.action_terms_of_use) {
                openTermsOfUse();
                return true;
            }
            if (item_id == android.R.id.home) {
                navigateBack();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        } else {
            openSettings();
            return true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // wasConnected is stored after the parent's state, under the key restoreState reads.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notification follows the parent's inflation, so onViewChanged sees the new views.
        // Another setContentView call would bind the listeners and run initViews again, restarting
        // the load.
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * A new intent only refreshes url. initViews is not rerun, so the page and download
     * already started stay as they are.
     */
    @Override
    public void setIntent(Intent newIntent) {
        // super.setIntent must run first so injectExtras reads the new intent's extras rather than
        // the old ones.
        super.setIntent(newIntent);
        injectExtras();
    }

    public static class DownloadActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<DownloadActivityBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public DownloadActivityBuilder(Context context) {
            super(context, com.torleto.dailycharge.view.webview.WebViewDownloadActivity_.class);
        }

        public DownloadActivityBuilder withUrl(String url) {
            // Stores url under "url", the key injectExtras reads back.
            return super.extra("url", url);
        }

        @Override
        public PostActivityStarter startForResult(int request_code) {
            // Priority is support fragment, platform fragment, activity, then bare context. Only
            // the last cannot deliver a result, since it uses plain startActivity.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, request_code);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, request_code, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, request_code, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }

}
