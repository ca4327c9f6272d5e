package com.torleto.dailycharge.view.learn.surveyquiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;

import org.a.a.b.c_2;

/**
 * Reads the arguments, inflates the completed layout, looks up the views and attaches the three
 * click listeners.
 */
public final class SurveyQuizCompleteFragment_ extends SurveyQuizCompleteFragment
    implements org.a.a.b.a_2, org.a.a.b.b_2
{

    private View rootView;
    private final c_2 viewFinder = new c_2();

    public static SurveyQuizCompleteFragmentBuilder builder()
    {
        return new SurveyQuizCompleteFragmentBuilder();
    }

    private void initRequestBundle()
    {
        Bundle bundle = k();
        // Missing arguments or keys leave surveyQuizId at 0 and type null.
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
        c_2.a((org.a.a.b.b_2) this);
        initRequestBundle();
    }

    @Override
    public <T extends View> T d(int i)
    {
        // Returns null before a view exists or after i() clears rootView, so lookups then find
        // nothing.
        if (rootView == null)
        {
            return null;
        } else
        {
            return rootView.findViewById(i);
        }
    }

    @Override
    public View a(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.a(layoutinflater, viewgroup, bundle);
        // The layout is inflated only when the base class returned no view; false keeps it out of
        // viewgroup, so it is only returned.
        if (rootView == null)
        {
            rootView = layoutinflater.inflate(R.layout.fragment_survey_quiz_completed, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public void a(View view, Bundle bundle)
    {
        super.a(view, bundle);
        // Views are looked up only after the base class has handled the new view.
        viewFinder.a((org.a.a.b.a_2) this);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews)
    {
        pointsText = (TextView)hasViews.d(R.id.points_count);
        messageText = (TextView)hasViews.d(R.id.completed_message);
        doneButton = (Button)hasViews.d(R.id.done);
        registrationView = hasViews.d(R.id.registration_view);
        View view = hasViews.d(R.id.register);
        View noRegisterView = hasViews.d(R.id.no_register);
        // Each listener is attached only if its view exists in the layout; a layout lacking an id
        // silently loses that action.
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
    public void b(Bundle bundle)
    {
        // Make viewFinder the current notifier while initialising, then restore the previous one
        c_2 previousNotifier = c_2.a(viewFinder);
        // Arguments are read before the base call, so id and type are already set when the base
        // class runs.
        init_(bundle);
        super.b(bundle);
        c_2.a(previousNotifier);
    }

    @Override
    public void i()
    {
        super.i();
        // Clearing the view fields drops references to the old hierarchy; d then returns null
        // until a new view is created.
        rootView = null;
        pointsText = null;
        messageText = null;
        doneButton = null;
        registrationView = null;
    }

    public static class SurveyQuizCompleteFragmentBuilder
        extends org.a.a.a.c_2<SurveyQuizCompleteFragmentBuilder, SurveyQuizCompleteFragment>
    {

        public SurveyQuizCompleteFragment build()
        {
            // Only the id and type put into the bundle by the methods below reach
            // initRequestBundle.
            SurveyQuizCompleteFragment_ surveyquizcompletefragment_ = new SurveyQuizCompleteFragment_();
            surveyquizcompletefragment_.g(a);
            return surveyquizcompletefragment_;
        }

        public SurveyQuizCompleteFragmentBuilder withSurveyQuizId(long l)
        {
            // These keys must match the "entityId" and "type" strings read in initRequestBundle.
            a.putLong("entityId", l);
            return this;
        }

        public SurveyQuizCompleteFragmentBuilder withType(SurveyQuizType surveyquiztype)
        {
            a.putSerializable("type", surveyquiztype);
            return this;
        }
    }

}
