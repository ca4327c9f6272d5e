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

import org.a.a.a.e_2;

/**
 * Screen class that binds views, reads the "type" extra and restores saved state for
 * SurveysQuizzesActivity. Launch it through intent(context).
 */
public final class SurveysQuizzesActivity_
    extends SurveysQuizzesActivity
    implements org.a.a.b.a_2, org.a.a.b.b_2
{

    private final org.a.a.b.c_2 viewChangedNotifier = new org.a.a.b.c_2();

    public static SurveysQuizzesActivity_.IntentBuilder intent(Context context) {
        return new SurveysQuizzesActivity_.IntentBuilder(context);
    }

    @Override
    public void a(org.a.a.b.a_2 finder) {
        // Views are looked up before the calls below, so those calls run with toolbar, rootLayout
        // and recyclerView already set.
        toolbar = ((Toolbar) finder.d(R.id.toolbar));
        rootLayout = ((ViewGroup) finder.d(R.id.root_layout));
        recyclerView = ((RecyclerView) finder.d(R.id.recycler_view));
        initPresenter();
        trackScreenOpened();
        trackScreenOpened();
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is passed back two lines down, so the setting made for init is
        // undone once super.onCreate returns.
        org.a.a.b.c_2 previousScope = org.a.a.b.c_2.a(this.viewChangedNotifier);
        // init runs before super.onCreate, so quizType and wasConnected are already filled from
        // the intent and saved state when the superclass's onCreate runs.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c_2.a(previousScope);
        // The setContentView overrides below notify viewChangedNotifier once the layout is set.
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
            navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void init(Bundle savedInstanceState) {
        org.a.a.b.c_2.a(((org.a.a.b.b_2) this));
        unregisterConnectivityReceiver();
        restoreSavedInstanceState(savedInstanceState);
    }

    private void unregisterConnectivityReceiver() {
        // quizType is only assigned when the "type" key is present. Otherwise it keeps its current
        // value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("type")) {
                quizType = ((SurveyQuizType) extras_.getSerializable("type"));
            }
        }
    }

    private void restoreSavedInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // The key matches onSaveInstanceState. Bundle.getBoolean returns false if the key is
        // absent.
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.a(((org.a.a.b.a_2) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.a(((org.a.a.b.a_2) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.a(((org.a.a.b.a_2) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads "type" so quizType follows the intent that was just set.
        unregisterConnectivityReceiver();
    }

    public static class IntentBuilder
        extends org.a.a.a.a_2<SurveysQuizzesActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, SurveysQuizzesActivity_.class);
        }

        /**
         * Prefers the support fragment, then the platform fragment, then an Activity for a result.
         * A plain Context cannot receive a result, so it gets startActivity and requestCode is
         * dropped.
         */
        @Override
        public e_2 a(int requestCode) {
            if (this.supportFragment!= null) {
                this.supportFragment.startActivityForResult(c, requestCode);
            } else {
                if (this.fragment!= null) {
                    this.fragment.startActivityForResult(c, requestCode, a);
                } else {
                    if (b instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
                    } else {
                        b.startActivity(c, a);
                    }
                }
            }
            return new e_2(b);
        }

        /**
         * Stored under "type", the key read back in unregisterConnectivityReceiver.
         */
        public SurveysQuizzesActivity_.IntentBuilder setType(SurveyQuizType type) {
            return super.a("type", type);
        }

    }

}
