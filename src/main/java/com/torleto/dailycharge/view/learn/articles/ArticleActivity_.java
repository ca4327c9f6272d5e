/*
 * Completes ArticleActivity with extras injection, view binding, saved-state handling and menu
 * dispatch, and offers a typed intent builder. The builder writes the "contentId" and
 * "isStartedFromWebView" extras that injectExtras reads back into the inherited fields. onCreate
 * injects the extras and restores saved state before calling super.onCreate. setContentView then
 * notifies the registered listener, so onViewChanged looks up the toolbar, the containers and the
 * web view and sets them up.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;

public final class ArticleActivity_
  extends ArticleActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * Collects view-change listeners for this activity; onCreate makes it the current notifier while
   * initialize registers this activity into it.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

  private void injectExtras() {
    Bundle extras_ = getIntent().getExtras();
    // Keys missing from the extras leave the fields unchanged, so contentId stays 0 unless an id
    // was passed.
    if (extras_!= null) {
      if (extras_.containsKey("contentId")) {
        contentId = extras_.getLong("contentId");
      }
      if (extras_.containsKey("isStartedFromWebView")) {
        startedFromWebView = extras_.getBoolean("isStartedFromWebView");
      }
    }
  }

  public static ArticleActivity_.ArticleActivityIntentBuilder newBuilder(Context context) {
    return new ArticleActivity_.ArticleActivityIntentBuilder(context);
  }

  private void initialize(Bundle savedInstanceState) {
    // Registration goes to whichever notifier is current, which is why onCreate swaps in
    // viewBinder before calling this.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    injectExtras();
    restoreState(savedInstanceState);
  }

  private void restoreState(Bundle savedInstanceState) {
    // A fresh launch has no saved bundle, so wasConnected keeps its initial value.
    if (savedInstanceState == null) {
      return;
    }
    // Keep the key equal to the one in onSaveInstanceState.
    this.wasConnected = savedInstanceState.getBoolean("wasConnected");
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
    this.toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
    this.celebrationContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.root_layout));
    this.webView = ((WebView) hasViews.internalFindViewById(R.id.web_view));
    this.webContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.error_offline_view));
    // Toolbar and web view setup run only after all four view fields are assigned.
    setupToolbar();
    setUpWebView();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this activity's notifier for the span of initialization and super.onCreate, then
    // puts the previous notifier back. Because the extras are injected first, code run by the
    // superclass's onCreate already sees contentId and startedFromWebView.
    org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    // Setting the layout triggers notifyViewChanged, which calls onViewChanged to bind the views.
    setContentView(R.layout.activity_web_view);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id_ = item.getItemId();
    if (id_ == R.id.action_settings) {
      openSettings();
      return true;
    }
    if (id_ == R.id.action_privacy_policy) {
      openPrivacyPolicy();
      return true;
    }
    if (id_ == R.id.action_terms_of_use) {
      openTermsOfUse();
      return true;
    }
    // The toolbar's home button navigates back; any id not matched here falls through to the
    // superclass.
    if (id_ == android.R.id.home) {
      navigateBack();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("wasConnected", this.wasConnected);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    this.viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    this.viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reading the extras lets a replacement intent update contentId and startedFromWebView;
    // keys absent from the new intent leave the old values in place.
    injectExtras();
  }

  public static class ArticleActivityIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<ArticleActivity_.ArticleActivityIntentBuilder>
  {
    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public ArticleActivityIntentBuilder(Context context) {
      super(context, ArticleActivity_.class);
    }


    public ArticleActivity_.ArticleActivityIntentBuilder startedFromWebView(boolean startedFromWebView) {
      // This key and "contentId" below must match the keys that injectExtras reads.
      return super.extra("isStartedFromWebView", startedFromWebView);
    }

    public ArticleActivity_.ArticleActivityIntentBuilder contentId(long contentId) {
      return super.extra("contentId", contentId);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Starts from the support fragment if one is set, otherwise from the platform fragment,
      // otherwise from the activity context. A context that is not an activity can only start
      // without a result, so requestCode goes unused in that branch.
      if (supportFragment!= null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else {
        if (fragment!= null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }
  }
}
