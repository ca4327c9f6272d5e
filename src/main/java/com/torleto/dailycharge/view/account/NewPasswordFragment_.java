/*
 * Extends the new-password fragment with argument injection, view lookup and listener wiring. A
 * caller builds it through builder(), whose setters store the email, question ids and answers in
 * an arguments Bundle; onCreate copies those back into the parent's fields. After onCreateView
 * produces the root view, onViewCreated fires the notifier, which runs onViewChanged. That method
 * looks up the submit button and both password fields and layouts, hooks the submit click to
 * onSubmitClicked and text changes to updateSubmitState, then calls initViews. onDestroyView drops
 * every view reference, so the next view creation looks them up again.
 */
package com.torleto.dailycharge.view.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.google.android.material.textfield.TextInputLayout;

public final class NewPasswordFragment_ extends NewPasswordFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Per-instance notifier; onCreate installs it briefly so the registration in init_ attaches
     * this fragment as its listener, and onViewCreated fires it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Root of the current view hierarchy; null before onCreateView and after onDestroyView, when
     * internalFindViewById returns null and every lookup in onViewChanged yields null.
     */
    private View rootView;

    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }

    /**
     * Runs before super.onCreate, so the argument fields are already set when the parent's
     * onCreate runs.
     */
    private void init_(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectFragmentArguments_();
    }

    /**
     * Copies only the keys that are present, so a missing key leaves its field at its current
     * value rather than forcing null or 0; a null arguments Bundle skips them all. The key strings
     * must stay identical to the ones FragmentBuilder_ writes.
     */
    private void injectFragmentArguments_()
    {
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            if(bundle.containsKey("email"))
                email = bundle.getString("email");
            if(bundle.containsKey("firstQuestionId"))
                firstQuestionId = bundle.getInt("firstQuestionId");
            if(bundle.containsKey("secondQuestionId"))
                secondQuestionId = bundle.getInt("secondQuestionId");
            if(bundle.containsKey("firstAnswer"))
                firstAnswer = bundle.getString("firstAnswer");
            if(bundle.containsKey("secondAnswer"))
                secondAnswer = bundle.getString("secondAnswer");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // The parent's view is preferred; the fragment_new_password layout is inflated only when
        // the parent returns null. Passing false keeps the inflated view out of the container,
        // because the fragment manager attaches it itself.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_new_password, viewgroup, false);
        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Saves whatever notifier was current, swaps in this one for init_ and super.onCreate,
        // then restores the saved one so other components are unaffected.
        org.androidannotations.api.view.OnViewChangedNotifier onviewchangednotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing these after super.onDestroyView keeps the fragment from holding views of a
        // destroyed hierarchy; onViewChanged fills them again for the next view.
        rootView = null;
        submitButton = null;
        newPasswordField = null;
        newPasswordLayout = null;
        confirmPasswordField = null;
        confirmPasswordLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated, by which point rootView is already set, so the lookups
        // in onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasviews)
    {
        // Any lookup may return null when the layout lacks the id, hence the null checks before
        // listeners are attached.
        submitButton = (Button)hasviews.internalFindViewById(R.id.submit);
        newPasswordField = (EditText)hasviews.internalFindViewById(R.id.password);
        newPasswordLayout = (TextInputLayout)hasviews.internalFindViewById(R.id.password_input);
        confirmPasswordField = (EditText)hasviews.internalFindViewById(R.id.password_confirm);
        confirmPasswordLayout = (TextInputLayout)hasviews.internalFindViewById(R.id.password_confirm_input);
        if(submitButton != null)
            submitButton.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onSubmitClicked();
                }

            });
        // The password field is looked up again as a TextView; together with the confirm field
        // below, every keystroke in either one re-evaluates the submit state.
        TextView textview = (TextView)hasviews.internalFindViewById(R.id.password);
        if(textview != null)
            textview.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable)
                {
                }

                @Override
                public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
                {
                }

                @Override
                public void onTextChanged(CharSequence charsequence, int i, int j, int k)
                {
                    updateSubmitState();
                }

            });
        TextView textview1 = (TextView)hasviews.internalFindViewById(R.id.password_confirm);
        if(textview1 != null)
            textview1.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable)
                {
                }

                @Override
                public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
                {
                }

                @Override
                public void onTextChanged(CharSequence charsequence, int i, int j, int k)
                {
                    updateSubmitState();
                }

            });
        // Called last, once every view field and listener is in place.
        initViews();
    }

    /**
     * Fluent builder in which each setter writes one argument and returns this, and build attaches
     * the collected arguments to a new instance, e.g.
     * builder().setEmail(e).setFirstQuestionId(3).build().
     */
    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<NewPasswordFragment_.FragmentBuilder_, NewPasswordFragment>
    {

        public NewPasswordFragment build()
        {
            NewPasswordFragment_ newpasswordfragment_ = new NewPasswordFragment_();
            newpasswordfragment_.setArguments(args);
            return newpasswordfragment_;
        }

        public FragmentBuilder_ setEmail(String s)
        {
            args.putString("email", s);
            return this;
        }

        public FragmentBuilder_ setFirstAnswer(String s)
        {
            args.putString("firstAnswer", s);
            return this;
        }

        public FragmentBuilder_ setFirstQuestionId(int i)
        {
            args.putInt("firstQuestionId", i);
            return this;
        }

        public FragmentBuilder_ setSecondAnswer(String s)
        {
            args.putString("secondAnswer", s);
            return this;
        }

        public FragmentBuilder_ setSecondQuestionId(int i)
        {
            args.putInt("secondQuestionId", i);
            return this;
        }
    }

}
