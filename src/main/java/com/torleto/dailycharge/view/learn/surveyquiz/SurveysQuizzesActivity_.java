/*
 * Wires SurveysQuizzesActivity to AndroidAnnotations: it reads the quiz type from the launch
 * intent, restores and saves the connection flag, binds the toolbar, container and list views once
 * content is set, and routes menu items to the parent's handlers. onCreate registers this activity
 * for view notifications, each setContentView call then notifies it, and onViewChanged looks up
 * the views and runs the toolbar and list setup. The static intent method returns a builder that
 * carries the type extra and starts the activity.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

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
import com.torleto.dailycharge.model.entity.SurveyQuizType;

import org.androidannotations.api.builder.PostActivityStarter;

public final class SurveysQuizzesActivity_
    extends SurveysQuizzesActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Entry point for starting this screen; setType on the returned builder passes the quiz type.
     */
    public static SurveysQuizzesActivity_.IntentBuilder intent(Context context) {
        return new SurveysQuizzesActivity_.IntentBuilder(context);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = ((Toolbar) finder.internalFindViewById(R.id.toolbar));
        celebrationContainer = ((ViewGroup) finder.internalFindViewById(R.id.root_layout));
        recyclerView = ((RecyclerView) finder.internalFindViewById(R.id.recycler_view));
        setupToolbar();
        setupRecyclerView();
        setupRecyclerView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while init runs, so the registration inside init lands
        // on this activity's notifier, and the previous one is restored before the layout is set.
        org.androidannotations.api.view.OnViewChangedNotifier previousScope = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        // Runs before super.onCreate, so quizType and wasConnected already hold their values when
        // the parent's onCreate runs.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousScope);
        // Setting the layout last triggers onViewChanged, which binds the views after init has
        // registered the listener.
        setContentView(R.layout.activity_surveys_quizzes);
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
        if (id_ == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void init(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        injectExtras();
        restoreSavedInstanceState(savedInstanceState);
    }

    private void injectExtras() {
        // A missing extras bundle or a missing key leaves quizType unchanged.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("type")) {
                quizType = ((SurveyQuizType) extras_.getSerializable("type"));
            }
        }
    }

    private void restoreSavedInstanceState(Bundle savedInstanceState) {
        // Null on a first launch, when wasConnected keeps its default.
        if (savedInstanceState == null) {
            return ;
        }
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that restoreSavedInstanceState reads.
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<SurveysQuizzesActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, SurveysQuizzesActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (this.supportFragment!= null) {
                this.supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (this.fragment!= null) {
                    this.fragment.startActivityForResult(intent, requestCode, lastOptions);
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

        /**
         * Stored under "type", the key read back in injectExtras.
         */
        public SurveysQuizzesActivity_.IntentBuilder setType(SurveyQuizType type) {
            return super.extra("type", type);
        }

    }

}
