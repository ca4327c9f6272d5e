/*
 * Builds on LabResultActivity with the wiring produced by the annotation library: it reads
 * labResultId from the intent, saves and restores the date state, inflates the layout and the
 * editor menu, finds the views and hooks up their clicks. onCreate injects the extras before the
 * base onCreate runs; setContentView then triggers onViewChanged, which fills the view fields and
 * finally adds the formatting watchers. IntentBuilder is how other screens open it.
 */
package com.torleto.dailycharge.view.progress.labresults;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;

public final class LabResultActivity_
    extends LabResultActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Collects view-changed listeners registered during onCreate and calls them once the layout
     * has been set.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static LabResultActivity_.IntentBuilder newIntentBuilder(Context context) {
        return new LabResultActivity_.IntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are injected before super.onCreate, which is where the presenter is created, so
        // providePresenter already sees labResultId.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content view notifies viewBinder, which runs onViewChanged to bind the
        // fields and listeners.
        setContentView(R.layout.activity_labresult);
    }

    private void restoreState(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        injectExtras();
        restoreFromBundle(savedInstanceState);
    }

    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // Without this key labResultId stays null and the screen works in create mode.
            if (extras_.containsKey("labResultId")) {
                this.labResultId = ((String) extras_.getString("labResultId"));
            }
        }
    }

    private void restoreFromBundle(Bundle savedInstanceState) {
        // A fresh start keeps the field defaults, such as timeStamp of -1.
        if (savedInstanceState == null) {
            return;
        }
        wasConnected = savedInstanceState.getBoolean("wasConnected");
        year = savedInstanceState.getInt("year");
        // timeStamp survives recreation, so the date picker reopens on the chosen date.
        timeStamp = savedInstanceState.getLong("timeStamp");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("wasConnected", wasConnected);
        outState.putInt("year", year);
        outState.putLong("timeStamp", timeStamp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.labresult_editor_menu, menu);
        // Both items are kept for enabling and hiding later; until this runs they are null, which
        // is why the base class checks them before use.
        deleteMenuItem = menu.findItem(R.id.action_delete);
        saveMenuItem = menu.findItem(R.id.action_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the event consumed; any other item goes to the
        // base class.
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
            case R.id.action_save:
                onSaveSelected();
                return true;
            case R.id.action_delete:
                onDeleteSelected();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    /**
     * A new intent may carry a different labResultId, so the extras are read again.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Views missing from the layout come back null; the click listeners below are attached
        // only when their view exists.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        dateTimeField = ((EditText) hasViews.internalFindViewById(R.id.datetime_value));
        cd4CountField = ((EditText) hasViews.internalFindViewById(R.id.cd4_count_value));
        viralLoadField = ((EditText) hasViews.internalFindViewById(R.id.viral_load_value));
        overlayView = ((View) hasViews.internalFindViewById(R.id.overlay));
        View view_ = hasViews.internalFindViewById(R.id.got_it);
        if (view_ != null) {
            view_.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LabResultActivity_.this.onGotItClicked();
                }

            });
        }
        if (dateTimeField != null) {
            dateTimeField.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LabResultActivity_.this.onDateTimeClicked();
                }

            });
        }
        // Toolbar setup and the watchers run last because they use the fields found just above.
        setupToolbar();
        addFormattingWatchers();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<LabResultActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, LabResultActivity_.class);
        }

        public LabResultActivity_.IntentBuilder labResultId(String labResultId) {
            return super.extra("labResultId", labResultId);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The request goes through a support fragment first, then a platform fragment, then an
            // activity; a context that is not an activity can only start the screen without a
            // result, so the request code goes unused.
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
