/*
 * Subclass of RemindersListActivity that wires up views and click handlers, saves and restores the
 * wasConnected flag, and routes menu items and activity results to the parent's methods. onCreate
 * registers this activity with injectHelper. The setContentView that follows notifies it, so
 * onViewChanged assigns the view fields and then sets up the toolbar and the list. IntentBuilder
 * starts the activity, for a result when it can.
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RemindersListActivity_
  extends RemindersListActivity
  implements HasViews, OnViewChangedListener
{
  
  /**
   * Notifier that calls onViewChanged each time any setContentView overload runs.
   */
  private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

  private void initFromSavedState(Bundle savedInstanceState) {
    // Registers with whichever notifier is current at this point; onCreate makes injectHelper
    // current just before this call.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    restoreConnectionState(savedInstanceState);
  }
  
  /**
   * A first launch has no saved state, so wasConnected keeps the value it already has. Otherwise
   * it takes the value that onSaveInstanceState stored under the same key.
   */
  private void restoreConnectionState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return ;
    }
    wasConnected = ((savedInstanceState.getBoolean("wasConnected")));
  }
  
  public static IntentBuilder builder(Context context) {
    return new IntentBuilder(context);
  }
  
  @Override
  public void onViewChanged(HasViews host) {
    toolbar = ((Toolbar) host.internalFindViewById(R.id.toolbar));
    celebrationContainer = ((ViewGroup) host.internalFindViewById(R.id.root_layout));
    emptyView = ((ViewGroup) host.internalFindViewById(R.id.empty_view));
    recyclerView = ((RecyclerView) host.internalFindViewById(R.id.list));
    progressView = host.internalFindViewById(R.id.overlay_reminders);
    View gotIt = host.internalFindViewById(R.id.got_it);
    View add = host.internalFindViewById(R.id.add_btn);
    // A view missing from the layout gets no handler, and nothing fails.
    if (gotIt!= null) {
      gotIt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          loadReminders();
        }
      });
    }
    if (add!= null) {
      add.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openAddReminderDialog();
        }
      });
    }
    // Runs after every field above is assigned, so setupToolbar and setupRecyclerView can rely on
    // them.
    setupToolbar();
    setupRecyclerView();
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 triggers a refresh. Other results are ignored here, after the parent has
    // handled them.
    switch (requestCode) {
      case 1:
      refreshReminders();
      break;
      default:
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap limits registration to this activity: injectHelper is current only during
    // initFromSavedState and the parent's onCreate, and then the previous notifier is put back.
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectHelper);
    initFromSavedState(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
    // Called after the notifier is restored. The override below calls injectHelper directly, so
    // view binding still happens here.
    setContentView(R.layout.activity_reminders_list);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Each menu id listed here is consumed; any other id goes to the parent.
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
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("wasConnected", wasConnected);
  }
  
  /**
   * Every overload notifies after the layout is set, so a later setContentView binds the fields
   * again and runs setup again.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injectHelper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injectHelper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injectHelper.notifyViewChanged(this);
  }
  
  
  public static class IntentBuilder
    extends ActivityIntentBuilder<IntentBuilder>
  {
  
    private androidx.fragment.app.Fragment supportFragment;
    private Fragment fragment;
    
    public IntentBuilder(Context context) {
      super(context, RemindersListActivity_.class);
    }
    
    /**
     * Picks the starter in this order: support fragment, then framework fragment, then an Activity
     * context. A plain Context starts the activity without a result, so requestCode is dropped.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else {
        if (fragment != null) {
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
