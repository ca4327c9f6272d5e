/*
 * Concrete fragment that fills SurveyQuizCompleteFragment from its arguments and binds its views
 * and clicks. onCreate reads "entityId" and "type" while viewFinder is registered. onCreateView
 * keeps the root view, and onViewCreated notifies viewFinder. onViewChanged then finds the widgets
 * and routes the done, register and no_register clicks to the parent's handlers. onDestroyView
 * drops the view references. The builder writes the argument keys that initRequestBundle reads.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SurveyQuizCompleteFragment_ extends SurveyQuizCompleteFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Used by internalFindViewById; it is null before onCreateView and after onDestroyView.
     */
    private View rootView;
    private final OnViewChangedNotifier viewFinder = new OnViewChangedNotifier();

    public static SurveyQuizCompleteFragmentBuilder builder()
    {
        return new SurveyQuizCompleteFragmentBuilder();
    }

    /**
     * A null arguments bundle, or a missing key, leaves the field unchanged.
     */
    private void initRequestBundle()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            if (bundle.containsKey("entityId"))
            {
                surveyQuizId = bundle.getLong("entityId");
            }
            if (bundle.containsKey("type"))
            {
                type = (SurveyQuizType)bundle.getSerializable("type");
            }
        }
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        initRequestBundle();
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Returns null when no view exists, so lookups then produce null fields instead of
        // throwing.
        if (rootView == null)
        {
            return null;
        } else
        {
            return rootView.findViewById(i);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // Keeps a view supplied by the superclass; otherwise it inflates the layout without
        // attaching it to the container.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            rootView = layoutinflater.inflate(R.layout.fragment_survey_quiz_completed, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Fires onViewChanged only after the root view exists, so internalFindViewById can reach
        // the widgets.
        viewFinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
    {
        pointsText = (TextView)hasViews.internalFindViewById(R.id.points_count);
        messageText = (TextView)hasViews.internalFindViewById(R.id.completed_message);
        doneButton = (Button)hasViews.internalFindViewById(R.id.done);
        registrationView = hasViews.internalFindViewById(R.id.registration_view);
        // register and no_register only receive listeners; they are not kept in fields.
        View view = hasViews.internalFindViewById(R.id.register);
        View noRegisterView = hasViews.internalFindViewById(R.id.no_register);
        // Each listener is set only when its view exists in the layout.
        if (doneButton != null)
        {
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    SurveyQuizCompleteFragment_.this.doneButtonClicked();
                }
            });
        }
        if (view != null)
        {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    SurveyQuizCompleteFragment_.this.registerClicked();
                }
            });
        }
        if (noRegisterView != null)
        {
            noRegisterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    SurveyQuizCompleteFragment_.this.noRegisterClicked();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Make viewFinder the current notifier while initialising, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewFinder);
        // Arguments are read before super.onCreate, so the id and type are set for the parent's
        // setup.
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the view references so the fragment keeps no destroyed views. The next
        // onViewCreated binds them again.
        rootView = null;
        pointsText = null;
        messageText = null;
        doneButton = null;
        registrationView = null;
    }

    public static class SurveyQuizCompleteFragmentBuilder
        extends org.androidannotations.api.builder.FragmentBuilder<SurveyQuizCompleteFragmentBuilder, SurveyQuizCompleteFragment>
    {

        public SurveyQuizCompleteFragment build()
        {
            // Each build returns a new instance that carries the builder's args bundle.
            SurveyQuizCompleteFragment_ surveyquizcompletefragment_ = new SurveyQuizCompleteFragment_();
            surveyquizcompletefragment_.setArguments(args);
            return surveyquizcompletefragment_;
        }

        public SurveyQuizCompleteFragmentBuilder withSurveyQuizId(long l)
        {
            // The key must match the one initRequestBundle reads.
            args.putLong("entityId", l);
            return this;
        }

        public SurveyQuizCompleteFragmentBuilder withType(SurveyQuizType surveyquiztype)
        {
            args.putSerializable("type", surveyquiztype);
            return this;
        }
    }

}
