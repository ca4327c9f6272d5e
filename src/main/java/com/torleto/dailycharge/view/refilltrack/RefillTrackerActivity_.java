/*
 * The activity that actually runs. It links layout inflation to view binding, saves and restores
 * the inherited wasConnected flag, maps options menu items to inherited actions, and offers a
 * builder to start it. During onCreate its own OnViewChangedNotifier is current while state is
 * restored and super.onCreate runs, and afterwards the previous notifier is put back. Each
 * setContentView overload notifies the helper, whose onViewChanged callback finds the views and
 * calls setupToolbar and setupRecyclerView. Setting content a second time would therefore rebind
 * the views and build a new adapter.
 */
package com.torleto.dailycharge.view.refilltrack;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RefillTrackerActivity_ extends RefillTrackerActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    private void restoreState(Bundle savedInstanceState) {
        // The static call registers with whichever notifier is current, which onCreate has just
        // made annotationHelper. Called at any other time, it would register on a different
        // notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        restoreWasConnected(savedInstanceState);
    }

    /**
     * A null bundle means a fresh start, so wasConnected keeps its initial value.
     */
    private void restoreWasConnected(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // The key must match the one written in onSaveInstanceState. If the key is missing,
        // getBoolean returns false.
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced, so that notifier can be restored once
        // this activity's setup is done.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps later registrations made elsewhere off this
        // activity's helper.
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Content is set after super.onCreate. Through the override below this binds the views and
        // runs setupToolbar and setupRecyclerView.
        setContentView(R.layout.activity_reminder_track);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The views exist only after super.setContentView, so the helper is notified afterwards.
        // That triggers onViewChanged and the setup calls.
        annotationHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super so this flag sits beside the platform's own saved state. The key is
        // read back by restoreWasConnected.
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Fields must be assigned before setupToolbar and setupRecyclerView, which use them.
        toolbar = ((Toolbar) finder.internalFindViewById(R.id.toolbar));
        celebrationContainer = ((ViewGroup) finder.internalFindViewById(R.id.root_layout));
        greetingMessage = ((TextView) finder.internalFindViewById(R.id.greeting_message));
        trackList = ((RecyclerView) finder.internalFindViewById(R.id.list));
        setupToolbar();
        setupRecyclerView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. An id that is not in the current layout gives null, and the
        // matching field stays null.
        return ((T) findViewById(id));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true, which ends the menu handling. Any other id, including an
        // unhandled one, falls through to super. android.R.id.home is the toolbar's up button.
        switch (item.getItemId()) {
            case R.id.action_settings:
                openSettings();
                return true;
            case R.id.action_privacy_policy:
                openPrivacyPolicy();
                return true;
            case R.id.action_terms_of_use:
                openTermsOfUse();
                return true;
            case android.R.id.home:
                navigateBack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static RefillTrackerActivityBuilder builder(Context context) {
        return new RefillTrackerActivityBuilder(context);
    }

    public static class RefillTrackerActivityBuilder
        extends ActivityIntentBuilder<RefillTrackerActivity_.RefillTrackerActivityBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public RefillTrackerActivityBuilder(Context context) {
            super(context, RefillTrackerActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Intent intent = this.intent;
            // Picks where to launch from in this order: support fragment, then platform fragment,
            // then an Activity context. For any other context it uses plain startActivity, where
            // requestCode is dropped and no result comes back.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }

}
