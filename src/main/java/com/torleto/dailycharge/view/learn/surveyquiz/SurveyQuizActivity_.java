/*
 * Concrete activity that wires SurveyQuizActivity to its layout, extras and saved state. onCreate
 * makes viewFinder the current notifier, registers this activity as a listener and reads the
 * "entityId" and "type" extras before super.onCreate. It then sets the layout. Each setContentView
 * variant notifies viewFinder, which calls onViewChanged to find and set up the toolbar. The
 * nested builder writes the same extra keys that readExtras reads, and setIntent rereads them.
 * wasConnected goes through the instance-state bundle.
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

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SurveyQuizActivity_ extends SurveyQuizActivity
    implements org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered in init_ and notifies them each time a content view is
     * set.
     */
    private final OnViewChangedNotifier viewFinder = new OnViewChangedNotifier();

    /**
     * Used by start2; the builder is tied to the given context.
     */
    public static SurveyQuizActivity_.SurveyQuizActivityBuilder builder(Context context)
    {
        return new SurveyQuizActivity_.SurveyQuizActivityBuilder(context);
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Extras are read before restoreState and before super.onCreate, so surveyQuizId and type
        // are in place when base-class setup runs.
        readExtras();
        restoreState(bundle);
    }

    /**
     * A null extras bundle, or a missing key, leaves the field at its current value: 0 and null on
     * a fresh instance.
     */
    private void readExtras()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("entityId"))
            {
                surveyQuizId = bundle.getLong("entityId");
            }
            if (bundle.containsKey("type"))
            {
                // Casts the Serializable stored by withType; a value of another class would throw
                // ClassCastException.
                type = (SurveyQuizType)bundle.getSerializable("type");
            }
        }
    }

    /**
     * A null bundle means a fresh start, so wasConnected keeps its value. Otherwise it takes the
     * value written in onSaveInstanceState, or false if the key is absent.
     */
    private void restoreState(Bundle bundle)
    {
        if (bundle == null)
        {
            return;
        } else
        {
            wasConnected = bundle.getBoolean("wasConnected");
            return;
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
    {
        // Runs after every setContentView call. The toolbar is null if the current layout has no
        // R.id.toolbar.
        toolbar = (Toolbar)hasViews.internalFindViewById(R.id.toolbar);
        setupToolbar();
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    public void onCreate(Bundle bundle)
    {
        // Make viewFinder the current notifier while initialising, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewFinder);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The previous notifier is already restored here, but setContentView notifies the
        // viewFinder field directly, so onViewChanged still fires.
        setContentView(R.layout.activity_survey_quiz);
    }

    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        // Consumes the three menu actions and the home button; any other id goes to the
        // superclass.
        switch (menuitem.getItemId())
        {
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
        return super.onOptionsItemSelected(menuitem);
    }

    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // The key must match the one restoreState reads.
        bundle.putBoolean("wasConnected", wasConnected);
    }

    public void setContentView(int i)
    {
        super.setContentView(i);
        viewFinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        viewFinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewFinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setIntent(Intent intent)
    {
        // A replacing intent updates surveyQuizId and type. Keys the new intent lacks keep their
        // old values.
        super.setIntent(intent);
        readExtras();
    }

    /**
     * Builds the launch intent; the extra keys match those readExtras reads.
     */
    public static class SurveyQuizActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<SurveyQuizActivityBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public SurveyQuizActivityBuilder withSurveyQuizId(long l)
        {
            return super.extra("entityId", l);
        }

        public SurveyQuizActivityBuilder withType(SurveyQuizType surveyquiztype)
        {
            return super.extra("type", surveyquiztype);
        }

        @Override
        public PostActivityStarter startForResult(int i)
        {
            // Chooses the launcher in this order: support fragment, platform fragment, an Activity
            // context through ActivityCompat. A non-Activity context falls back to startActivity,
            // which ignores the request code and returns no result.
            if (supportFragment != null)
            {
                supportFragment.startActivityForResult(intent, i);
            } else
            if (fragment != null)
            {
                fragment.startActivityForResult(intent, i, lastOptions);
            } else
            if (context instanceof Activity)
            {
                androidx.core.app.ActivityCompat.startActivityForResult((Activity)context, intent, i, lastOptions);
            } else
            {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public SurveyQuizActivityBuilder(Context context)
        {
            super(context, SurveyQuizActivity_.class);
        }
    }

}
