/*
 * Supplies the plumbing for ReminderMessagesActivity: it reads intent extras into the fields,
 * binds views, keeps one flag across recreation and builds the launch intent. onCreate makes
 * viewBinder the current notifier, registers this object as its listener, injects extras and
 * restores state before the parent onCreate, then sets the layout. Each setContentView overload
 * notifies viewBinder, which calls onViewChanged; that method finds the views and calls
 * setupToolbar and then setupViews. IntentBuilder writes extras under the same string keys that
 * injectExtras reads, so a key renamed on one side must be renamed on the other.
 */
package com.torleto.dailycharge.view.reminders;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ReminderMessagesActivity_ extends com.torleto.dailycharge.view.reminders.ReminderMessagesActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  /**
   * Holds the listeners registered while it is the current notifier and is told whenever the
   * content view changes.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

  public static IntentBuilder builder(Context context) {
    return new IntentBuilder(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap makes the registration in init land on viewBinder. The previous notifier is put
    // back once super.onCreate returns.
    org.androidannotations.api.view.OnViewChangedNotifier previousInj = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
    // Runs before super.onCreate, so the fields already hold the extras and the restored flag when
    // the parent's onCreate and the layout binding run.
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInj);
    // The layout is set after the notifier is restored but still reaches onViewChanged, because
    // the overridden setContentView notifies viewBinder directly.
    setContentView(R.layout.activity_reminder_messages);
  }

  private void init(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    injectExtras();
    restoreState(savedInstanceState);
  }

  @Override
  public void setIntent(Intent intent) {
    super.setIntent(intent);
    // A replacement intent refreshes the fields at once, but onViewChanged does not run again, so
    // views already set up keep the old values.
    injectExtras();
  }

  private void injectExtras() {
    Bundle extras = getIntent().getExtras();
    // With no extras, or with a key absent, the field keeps its current value (null or false on a
    // fresh instance).
    if (extras != null) {
      if (extras.containsKey("selectedMessages")) {
        selectedMessages = extras.getStringArrayList("selectedMessages");
      }
      if (extras.containsKey("messages")) {
        // Unchecked cast of whatever Serializable was stored under this key; start stores a
        // HashMap there.
        messages = (HashMap<String, List<String>>) extras.getSerializable("messages");
      }
      if (extras.containsKey("isMultiChoice")) {
        isMultiChoice = extras.getBoolean("isMultiChoice");
      }
      if (extras.containsKey("title")) {
        title = extras.getString("title");
      }
      if (extras.containsKey("description")) {
        description = extras.getString("description");
      }
    }
  }

  private void restoreState(Bundle savedInstanceState) {
    // Null on a first launch. Only wasConnected is restored here; the screen's data come from the
    // intent again.
    if (savedInstanceState == null) {
      return;
    }
    wasConnected = savedInstanceState.getBoolean("wasConnected");
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Notifying after super sets the content means findViewById in onViewChanged searches the new
    // view hierarchy.
    viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    // findViewById returns null for an id absent from the layout; setupViews needs recyclerView
    // and descriptionText to be found.
    toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
    celebrationContainer = (ViewGroup) finder.internalFindViewById(R.id.root_layout);
    recyclerView = (RecyclerView) finder.internalFindViewById(R.id.list);
    descriptionText = (TextView) finder.internalFindViewById(R.id.description_text);
    // setupViews sets the title through getSupportActionBar, so the toolbar step comes first.
    setupToolbar();
    setupViews();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The three menu actions and the home button consume the event by returning true; any other
    // item falls through to the parent.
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
      default:

    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Written under the same key that restoreState reads.
    outState.putBoolean("wasConnected", wasConnected);
  }

  public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<com.torleto.dailycharge.view.reminders.ReminderMessagesActivity_.IntentBuilder> {
    private Fragment fragment;

    private androidx.fragment.app.Fragment supportFragment;

    public IntentBuilder(Context context) {
      super(context, com.torleto.dailycharge.view.reminders.ReminderMessagesActivity_.class);
    }

    public com.torleto.dailycharge.view.reminders.ReminderMessagesActivity_.IntentBuilder setTitle(String title) {
      return super.extra("title", title);
    }

    public com.torleto.dailycharge.view.reminders.ReminderMessagesActivity_.IntentBuilder setSelectedMessages(ArrayList<String> selectedMessages) {
      return super.extra("selectedMessages", selectedMessages);
    }

    public com.torleto.dailycharge.view.reminders.ReminderMessagesActivity_.IntentBuilder setMessages(HashMap<String, List<String>> messages) {
      return super.extra("messages", messages);
    }

    public com.torleto.dailycharge.view.reminders.ReminderMessagesActivity_.IntentBuilder setMultiChoice(boolean isMultiChoice) {
      return super.extra("isMultiChoice", isMultiChoice);
    }

    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
      // A support fragment is preferred, then a platform fragment, so the result is delivered to
      // that fragment; only the platform path also passes lastOptions.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode, lastOptions);
      } else {
        // A context that is not an Activity cannot receive a result, so the intent is started
        // plainly and requestCode is dropped.
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent, lastOptions);
        }
      }
      return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

    public com.torleto.dailycharge.view.reminders.ReminderMessagesActivity_.IntentBuilder setDescription(String description) {
      return super.extra("description", description);
    }
  }
}
