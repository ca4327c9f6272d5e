/*
 * Runs the internal links screen's setup in a fixed order. onCreate makes bindingRegistry the
 * current notifier so that restoreState registers this activity with it, fills fields before
 * super.onCreate, restores the previous notifier and then inflates the layout. The overridden
 * setContentView notifies bindingRegistry, which calls onViewChanged. Menu taps are routed to base
 * methods by item id. The nested builder puts the "url" extra that injectExtras reads back.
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

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that fills linkUrl from the "url" extra, restores wasConnected and binds the toolbar
 * before the base screen uses them.
 */
public final class InternalLinksActivity_
    extends InternalLinksActivity
    implements org.androidannotations.api.view.HasViews, OnViewChangedListener
{


    /**
     * Receives this activity as a listener when restoreState registers it, and is notified by each
     * setContentView overload.
     */
    private final OnViewChangedNotifier bindingRegistry = new OnViewChangedNotifier();

    /**
     * Leaves linkUrl untouched when the intent has no extras or no "url" key, while a "url" key
     * mapped to null sets it to null. setIntent reruns this so linkUrl follows the newest intent.
     */
    private void injectExtras() {
        Intent _intent = getIntent();
        Bundle extras_ = _intent.getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("url")) {
                linkUrl = ((String) extras_.getString("url"));
            }
        }
    }

    /**
     * The static registration only reaches bindingRegistry because onCreate has already made it
     * the current notifier. Extras and saved state are filled before super.onCreate so the base
     * class sees them.
     */
    private void restoreState(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
        restoreWasConnected(savedInstanceState_);
    }

    public static InternalLinksActivity_.InternalLinksActivityBuilder builder(Context context) {
        return new InternalLinksActivity_.InternalLinksActivityBuilder(context);
    }

    /**
     * A null bundle means a fresh start, so wasConnected keeps its default.
     */
    private void restoreWasConnected(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // Bundle.getBoolean returns false when the key is absent, so a bundle saved without
        // "wasConnected" resets the flag to false.
        wasConnected = (savedInstanceState.getBoolean("wasConnected"));
    }

    /**
     * Runs through bindingRegistry after each setContentView. toolbar is assigned first because
     * setupToolbar and afterViews use it; it is null if the layout has no R.id.toolbar.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        setupToolbar();
        afterViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState0) {
        // replaceNotifier returns the notifier that was current, so it can be put back once
        // super.onCreate has run. Registrations made elsewhere afterwards therefore do not land on
        // this one.
        OnViewChangedNotifier previousBinding = OnViewChangedNotifier.replaceNotifier(bindingRegistry);
        restoreState(savedInstanceState0);
        super.onCreate(savedInstanceState0);
        OnViewChangedNotifier.replaceNotifier(previousBinding);
        setContentView(R.layout.activity_internal_links);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item1) {
        // Ids are compared in turn and the first match wins, with the home arrow mapped to
        // navigateBack. Unmatched ids go to the superclass, and its return value is passed on.
        int id = item1 .getItemId();
        if (id == R.id.action_settings) {
            openSettings();
            return true;
        }
        if (id == R.id.action_privacy_policy) {
            openPrivacyPolicy();
            return true;
        }
        if (id == R.id.action_terms_of_use) {
            openTermsOfUse();
            return true;
        }
        if (id == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item1);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("wasConnected", wasConnected);
    }

    /**
     * Notifying after super.setContentView means the new views can be found. Each call rebinds the
     * toolbar and reruns setupToolbar and afterViews.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindingRegistry.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindingRegistry.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindingRegistry.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Only refreshes linkUrl from the new intent.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

    public static class InternalLinksActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<InternalLinksActivity_.InternalLinksActivityBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public InternalLinksActivityBuilder(Context context) {
            super(context, InternalLinksActivity_.class);
        }

        /**
         * Stores the value under "url", the key injectExtras reads.
         */
        public InternalLinksActivity_.InternalLinksActivityBuilder setUrl(String url) {
            return ((InternalLinksActivity_.InternalLinksActivityBuilder) super.extra("url", url));
        }

        /**
         * Starts from the support fragment if set, else the framework fragment, else the context.
         * An Activity context gets a result back, while any other context starts the activity
         * without the request code, so no result is delivered.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
