/*
 * Subclass that turns WebViewCopayCardActivity into a startable screen. onCreate installs its own
 * notifier, restores wasConnected and sets the layout, and every setContentView variant then fires
 * onViewChanged. onViewChanged looks up the toolbar, web view, panels and card image, binds the
 * four buttons to the parent's click handlers, then runs setupToolbar and initViews. Menu items
 * are routed to the parent's settings, privacy, terms and back handlers. The nested builder
 * creates intents aimed at this class and starts them from a fragment, an activity or a plain
 * context.
 */
package com.torleto.dailycharge.view.webview;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Launchable form of WebViewCopayCardActivity. It wires that activity's views and button clicks
 * once a layout is set, and carries wasConnected across recreation.
 */
public final class WebViewCopayCardActivity_ extends WebViewCopayCardActivity
    implements org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * Notifier swapped in during onCreate. Each setContentView overload calls it, so onViewChanged
     * runs after every layout change.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    /**
     * OnViewChangedNotifier.replaceNotifier runs before restoreState. onCreate calls both ahead of super.onCreate.
     */
    private void injectAndRestore(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, which is viewHelper at this point
        // because onCreate swapped it in first.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        restoreState(savedInstanceState);
    }

    /**
     * Returns a new builder bound to the given context; startForResult later launches from that
     * context when no fragment is set.
     */
    public static CopayCardActivityBuilder builder(Context context) {
        return new CopayCardActivityBuilder(context);
    }

    /**
     * On a first launch the bundle is null and wasConnected keeps its field value. On
     * recreation it is read back under "wasConnected", the key onSaveInstanceState writes.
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
     * Any lookup returns null if the id is absent from the current layout, so each button is wired
     * only when found. setupToolbar and initViews run last because they rely on the fields
     * assigned above.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // The casts assume these layout ids hold those widget types.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        webView = (WebView) hasViews.internalFindViewById(R.id.webView1);
        loadingView = hasViews.internalFindViewById(R.id.copay_card_view);
        cardView = hasViews.internalFindViewById(R.id.copay_card_enrolment_confirm_save_view);
        doneView = hasViews.internalFindViewById(R.id.stored_copay_view);
        cardImage = (ImageView) hasViews.internalFindViewById(R.id.img_copay_card);
        // The four button views stay local because they are only needed long enough to attach
        // listeners.
        View savepicture = hasViews.internalFindViewById(R.id.btn_capture_and_store_copay_card);
        View btn_savepicture = hasViews.internalFindViewById(R.id.btn_savepicture);
        View btn_done = hasViews.internalFindViewById(R.id.btn_done);
        View btn_goBack = hasViews.internalFindViewById(R.id.btn_goBack);
        if (savepicture != null) {
            savepicture.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onCaptureAndStoreCardClick();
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
                    onSavePictureClick();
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
                    onDoneClick();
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
                    onGoBackClick();
                }

            }
);
        }
        setupToolbar();
        initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to the activity's own lookup, so onViewChanged resolves ids against the
        // content view that was just set.
        return findViewById(id);
    }

    /**
     * Order matters. The value returned by OnViewChangedNotifier.replaceNotifier(viewHelper) is kept, injection and restore run,
     * then super.onCreate, then that value is passed back to OnViewChangedNotifier.replaceNotifier. setContentView comes last, so
     * view wiring happens after state is restored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectAndRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the earlier notifier back means views created later do not register into
        // viewHelper.
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.activity_copaycard_webview);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        // Settings is checked first. Other ids are tried in turn as privacy, terms and then home,
        // and anything unmatched is left to the parent, which decides the return value.
        if (item_id != R.id.action_settings) {
            if (item_id == R.id.action_privacy_policy) {
                openPrivacyPolicy();
                return true;
            }
            if (item_id == R.id.action_terms_of_use) {
                openTermsOfUse();
                return true;
            }
            // The toolbar's up arrow arrives as android.R.id.home and is handled by navigateBack.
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
        // The parent saves its state first, and wasConnected is then added under the key
        // restoreState reads.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notification comes after the parent has inflated the layout, so lookups in onViewChanged
        // find the new views. Calling setContentView again would bind the listeners and run
        // initViews again.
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

    public static class CopayCardActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<CopayCardActivityBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public CopayCardActivityBuilder(Context context) {
            super(context, com.torleto.dailycharge.view.webview.WebViewCopayCardActivity_.class);
        }

        /**
         * Chooses the launcher in priority order: support fragment, platform fragment, activity,
         * then the bare context. Only the bare-context branch cannot deliver a result, because
         * plain startActivity takes no request code.
         */
        @Override
        public PostActivityStarter startForResult(int request_code) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, request_code);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, request_code, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, request_code, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            // Returns a starter bound to the launching context.
            return new PostActivityStarter(context);
        }
    }

}
