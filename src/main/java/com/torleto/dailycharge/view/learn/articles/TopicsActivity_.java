package com.torleto.dailycharge.view.learn.articles;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

import org.a.a.a.e_2;

/**
 * Final subclass of TopicsActivity. It keeps wasConnected across recreation and looks up its views
 * after the layout is set. It reads no intent extras.
 */
public final class TopicsActivity_
    extends TopicsActivity
    implements org.a.a.b.a_2, org.a.a.b.b_2 {

  private final org.a.a.b.c_2 stateHelper = new org.a.a.b.c_2();

    private void restoreInstance(Bundle savedInstanceState) {
        // This runs before super.onCreate, so wasConnected is restored before
        // TopicsActivity.onCreate runs.
        org.a.a.b.c_2.a((org.a.a.b.b_2) this);
        restoreWasConnected(savedInstanceState);
    }

    public static TopicsActivity_ .TopicsActivityIntentBuilder intentBuilder(Context context) {
        return new TopicsActivity_ .TopicsActivityIntentBuilder(context);
    }

    private void restoreWasConnected(Bundle savedInstanceState) {
        // On a first launch there is no saved state, so wasConnected keeps its field value.
        if (savedInstanceState == null) {
            return;
        }
        this.wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    // Binds the views once the content view has been set.
    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        // recyclerView must be set before trackScreenOpened, which calls setAdapter on it.
        toolbar = (Toolbar) hasViews.d(R.id.toolbar);
        celebrationContainer = (ViewGroup) hasViews.d(R.id.root_layout);
        recyclerView = (RecyclerView) hasViews.d(R.id.recycler_view);
        setupToolbar();
        trackScreenOpened();
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned value is restored right after super.onCreate, so the swap covers only
        // restoreInstance and super.onCreate.
        org.a.a.b.c_2 previousSavedViewStateHelper_ = org.a.a.b.c_2.a(stateHelper);
        restoreInstance(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c_2.a(previousSavedViewStateHelper_);
        // This goes through the override below, which calls stateHelper.a with this activity.
        setContentView(R.layout.activity_learn_topics);
    }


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
            onHomeSelected();
            return true;
        }
        // Any item id not matched above is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one read in restoreWasConnected.
    outState.putBoolean("wasConnected", wasConnected);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    stateHelper.a(((org.a.a.b.a_2) this));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    stateHelper.a(((org.a.a.b.a_2) this));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    stateHelper.a(((org.a.a.b.a_2) this));
  }

    public static class TopicsActivityIntentBuilder
        extends org.a.a.a.a_2<TopicsActivity_.TopicsActivityIntentBuilder> {

      private Fragment fragment;
      private androidx.fragment.app.Fragment supportFragment;

      public TopicsActivityIntentBuilder(Context context) {
          super(context, TopicsActivity_.class);
      }

      /**
       * The start is tried on supportFragment first, then fragment, then an Activity. On the last
       * branch requestCode is not used.
       */
      @Override
      public e_2 a(int requestCode) {
          if (supportFragment!= null) {
              supportFragment.startActivityForResult(c, requestCode);
          } else {
              if (fragment!= null) {
                  fragment.startActivityForResult(c, requestCode, a);
              } else {
                  if (b instanceof Activity) {
                      Activity activity = ((Activity) b);
                      ActivityCompat.startActivityForResult(activity, c, requestCode, a);
                  } else {
                      b.startActivity(c, a);
                  }
              }
          }
          return new e_2(b);
      }

    }

}
