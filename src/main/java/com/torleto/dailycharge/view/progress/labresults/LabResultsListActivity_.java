/*
 * Extends LabResultsListActivity to look up its views, restore state, and dispatch menu items and
 * activity results. onCreate swaps in its own OnViewChangedNotifier, registers the activity on it,
 * restores wasConnected, runs the parent onCreate, puts the previous notifier back and then sets
 * the layout. Each setContentView overload fires notifyViewChanged, which calls onViewChanged to
 * find the toolbar, list, empty view and add button and then run setupToolbar and
 * setupRecyclerView. IntentBuilder builds and launches intents aimed at this class.
 */
package com.torleto.dailycharge.view.progress.labresults;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LabResultsListActivity_ extends LabResultsListActivity
    implements HasViews,
        OnViewChangedListener {

  /**
   * Holds the listeners registered during onCreate so that setContentView can notify them once the
   * views exist.
   */
  private final OnViewChangedNotifier viewHolderInjector = new OnViewChangedNotifier();
  private void injectAndRestore(Bundle savedInstanceState) {
    // Registers on whichever notifier is installed at the time, which onCreate has made
    // viewHolderInjector.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    restoreState(savedInstanceState);
  }

  private void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }

    // Read only when saved state exists; on a fresh start the parent's value stays.
    wasConnected = savedInstanceState.getBoolean("wasConnected");
  }

  public static LabResultsListActivity_.IntentBuilder intentBuilder(Context context) {
    return new LabResultsListActivity_.IntentBuilder(context);
  }

  @Override
  public void onViewChanged(HasViews root) {
    // A lookup gives null when the id is absent from the layout, which is why fab is checked
    // before its listener is set.
    toolbar = (Toolbar) root.internalFindViewById(R.id.toolbar);
    celebrationContainer = (ViewGroup) root.internalFindViewById(R.id.root_layout);
    fab = (FloatingActionButton) root.internalFindViewById(R.id.add_labresult_btn);
    recyclerView = (RecyclerView) root.internalFindViewById(R.id.lab_results_list);
    emptyView = root.internalFindViewById(R.id.empty_view);
    if (fab != null) {
      fab.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
          LabResultsListActivity_.this.onAddResultClick();
        }
      });
    }
    // Runs after every field is assigned, so both setup methods can use the views found above.
    this.setupToolbar();
    this.setupRecyclerView();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The unchecked cast lets callers take any View subtype; a wrong type fails with a
    // ClassCastException at the caller.
    return (T) findViewById(id);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Only request code 12345 is handled; a missing intent or missing extras gives an empty
      // Bundle, so getString("value") returns null instead of throwing.
      case 12345:
        final Bundle extras = data == null || data.getExtras() == null ? new Bundle() : data.getExtras();
        this.onActivityResult2(resultCode, data, extras.getString("value"));
        break;
    }
  }

  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in before injectAndRestore and the parent onCreate run, and restored
    // after, so listeners registered during this onCreate attach to viewHolderInjector and not to
    // the previous notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHolderInjector);
    injectAndRestore(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Comes after the parent onCreate so the overridden setContentView runs view lookup and setup
    // last.
    setContentView(R.layout.activity_labresults);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // android.R.id.home is the toolbar's up button; ids that match none of these go to the parent.
    if (id == R.id.action_settings) {
      openSettings();
      return true;
    }
    else if (id == R.id.action_privacy_policy) {
      openPrivacyPolicy();
      return true;
    }
    else if (id == R.id.action_terms_of_use) {
      openTermsOfUse();
      return true;
    }
    else if (id == android.R.id.home) {
      this.navigateBack();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    // Uses the same "wasConnected" key that restoreState reads.
    savedInstanceState.putBoolean("wasConnected", wasConnected);
  }

  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    viewHolderInjector.notifyViewChanged(this);
  }

  public void setContentView(View view) {
    super.setContentView(view);
    viewHolderInjector.notifyViewChanged(this);
  }

  public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewHolderInjector.notifyViewChanged(this);
  }

  public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

    private androidx.fragment.app.Fragment activity;
    private Fragment fragment;

    public IntentBuilder(Context context) {
      super(context, LabResultsListActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Tries the AndroidX fragment, then the framework fragment, then an Activity context, then
      // any other context; the AndroidX path does not pass lastOptions, and the plain-context path
      // starts the activity without a request code.
      if(activity != null) {
        activity.startActivityForResult(intent, requestCode);
      } else {
        if(fragment != null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if(context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }
  }
}
