/*
 * Extends ArticlesActivity with the wiring of the AndroidAnnotations library. onCreate reads the
 * "topicId" extra into contentId and the saved "wasConnected" flag. Its final setContentView call
 * then makes stateHelper run onViewChanged, which looks up the toolbar, root layout and list and
 * calls setupToolbar and setupArticleList. onSaveInstanceState writes the flag back under the same
 * key, and setIntent reads the extra again. The nested builder makes the Intent that starts this
 * class and carries the topic id.
 */
package com.torleto.dailycharge.view.learn.articles;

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

import org.androidannotations.api.builder.PostActivityStarter;

public final class ArticlesActivity_
    extends ArticlesActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * This notifier is installed as the current notifier only for the span of onCreate, so this
   * activity registers its callback with it and not with another screen's.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier stateHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Copies the "topicId" long into contentId; if there are no extras or the key is missing,
     * contentId keeps whatever value it already holds.
     */
    private void injectExtras() {
        Bundle bundle_ = getIntent().getExtras();
        if (bundle_!= null) {
            if (bundle_.containsKey("topicId")) {
                this.contentId = bundle_.getLong("topicId");
            }
        }
    }

    /**
     * Runs while stateHelper is the current notifier, so the registration lands on it; contentId
     * and wasConnected are both set before super.onCreate runs.
     */
    private void restoreInstance(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
        restoreWasConnected(savedInstanceState);
    }

    public static ArticlesActivity_ .ArticlesActivityIntentBuilder intentBuilder(Context context) {
        return new ArticlesActivity_ .ArticlesActivityIntentBuilder(context);
    }

    /**
     * A null bundle means a fresh start, so wasConnected keeps its field default; a bundle without
     * the key reads as false.
     */
    private void restoreWasConnected(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        this.wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    // Binds the views once the content view has been set.
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // All three fields are assigned before setupToolbar and setupArticleList run, so both may
        // use them.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        celebrationContainer = (ViewGroup) hasViews.internalFindViewById(R.id.root_layout);
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
        setupToolbar();
        setupArticleList();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is passed back to OnViewChangedNotifier.replaceNotifier right after super.onCreate. The swap
        // therefore covers only restoreInstance and super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousSavedViewStateHelper_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(stateHelper);
        restoreInstance(savedInstanceState);
        // The injected values are ready here, but toolbar, celebrationContainer and recyclerView
        // are not assigned by this class until setContentView below.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousSavedViewStateHelper_);
        // This call notifies stateHelper, so view lookup and list setup happen here, after
        // super.onCreate.
        setContentView(R.layout.activity_learn_articles);
    }


    /**
     * Handles the settings, privacy policy, terms of use and Up (android.R.id.home) items and
     * returns true for them; any other id goes to the parent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_settings) {
            openSettings();
            return true;
        }
        if (itemId == R.id.action_privacy_policy) {
            openPrivacyPolicy();
            return true;
        }
        if (itemId == R.id.action_terms_of_use) {
            openTermsOfUse();
            return true;
        }
        if (itemId == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

  /**
   * The key must match the one restoreWasConnected reads, or the flag comes back as false after
   * recreation.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("wasConnected", wasConnected);
  }

  /**
   * Each overload notifies stateHelper after the layout is in place, so any later setContentView
   * call repeats the view lookup and both setup methods.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    stateHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    stateHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    stateHelper.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
  }

  /**
   * Keeps contentId in step with a replacement Intent; if the new Intent has no "topicId", the old
   * id stays.
   */
  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    injectExtras();
  }

    public static class ArticlesActivityIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<ArticlesActivity_.ArticlesActivityIntentBuilder> {

      private Fragment fragment;
      private androidx.fragment.app.Fragment supportFragment;

      public ArticlesActivityIntentBuilder(Context context) {
          super(context, ArticlesActivity_.class);
      }

    /**
     * Stores the id under "topicId", the key injectExtras reads; for example contentId(42) leaves
     * contentId == 42 in the started activity.
     */
    public ArticlesActivity_ .ArticlesActivityIntentBuilder contentId(long topicId) {
      return super.extra("topicId", topicId);
    }

      @Override
      public PostActivityStarter startForResult(int requestCode) {
          // Chooses the starter in this order: support fragment, framework fragment, an Activity
          // context, and last a plain startActivity, where requestCode is not used and no result
          // comes back.
          if (supportFragment!= null) {
              supportFragment.startActivityForResult(intent, requestCode);
          } else {
              if (fragment!= null) {
                  fragment.startActivityForResult(intent, requestCode, lastOptions);
              } else {
                  if (context instanceof Activity) {
                      Activity activity = ((Activity) context);
                      ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                  } else {
                      context.startActivity(intent, lastOptions);
                  }
              }
          }
          return new PostActivityStarter(context);
      }

    }

}
