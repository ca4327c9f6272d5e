/*
 * Subclass of SupportFragment that inflates the support layout and binds a click listener to each
 * of its six topic rows, each calling the matching open method. Binding runs through a
 * per-fragment OnViewChangedNotifier. onCreate registers the fragment with it, onCreateView keeps
 * the root view, and onViewCreated fires the notifier, which calls onViewChanged to look up the
 * rows through internalFindViewById. rootView is the shared state: it is set in onCreateView,
 * cleared in onDestroyView, and lookups return null while it is unset. The nested builder creates
 * instances with the builder's arguments attached.
 */
package com.torleto.dailycharge.view.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SupportFragment_
    extends SupportFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's own notifier so that the registration in init_, and anything
        // registered during super.onCreate, attach to it. It then restores the previous notifier
        // so other code using the static notifier is unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Registers this fragment as the listener that viewChangedNotifier_ calls from onViewCreated.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes priority. The support layout is inflated only
        // when that is null, with attachToRoot false because the fragment manager adds the view to
        // the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_support, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated, once rootView is set, so the row lookups in
        // onViewChanged can find the views.
        viewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        View resourceId_rxHelpCenter = hasViews.internalFindViewById(R.id.rx_help_center);
        View resourceId_becomeAnAdvocate = hasViews.internalFindViewById(R.id.become_an_advocate);
        View resourceId_payingForMedication = hasViews.internalFindViewById(R.id.paying_for_medication_container);
        View resourceId_additionalSupport = hasViews.internalFindViewById(R.id.additional_support_container);
        View resourceId_missedDosesHelp = hasViews.internalFindViewById(R.id.dealing_with_missed_doses_container);
        View resourceId_sideEffectsHelp = hasViews.internalFindViewById(R.id.with_side_effects_container);
        // Each row is optional: an ID missing from the layout just leaves that row without a
        // listener instead of throwing.
        if (resourceId_rxHelpCenter!= null) {
            resourceId_rxHelpCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SupportFragment_.this.openRxHelpCenter();
                }
            });
        }
        if (resourceId_becomeAnAdvocate!= null) {
            resourceId_becomeAnAdvocate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SupportFragment_.this.openBecomeAdvocate();
                }
            });
        }
        if (resourceId_payingForMedication!= null) {
            resourceId_payingForMedication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SupportFragment_.this.openPayingForMedication();
                }
            });
        }
        if (resourceId_additionalSupport!= null) {
            resourceId_additionalSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SupportFragment_.this.openAdditionalSupport();
                }
            });
        }
        if (resourceId_missedDosesHelp!= null) {
            resourceId_missedDosesHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SupportFragment_.this.openMissedDosesHelp();
                }
            });
        }
        if (resourceId_sideEffectsHelp!= null) {
            resourceId_sideEffectsHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SupportFragment_.this.openSideEffectsHelp();
                }
            });
        }
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, and the null checks in
        // onViewChanged then skip that row.
        if (rootView == null) {
            return null;
        }
        // The cast is unchecked, so a caller that expects the wrong View type fails with
        // ClassCastException at its own assignment.
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy so it is not held while the fragment
        // instance lives on.
        rootView = null;
    }

    public static SupportFragment_.SupportFragmentBuilder builder() {
        return new SupportFragment_.SupportFragmentBuilder();
    }

    public static class SupportFragmentBuilder
        extends org.androidannotations.api.builder.FragmentBuilder<SupportFragment_.SupportFragmentBuilder, SupportFragment>
    {


        public SupportFragment build() {
            SupportFragment_ fragment_ = new SupportFragment_();
            // args is the Bundle collected by FragmentBuilder. It becomes the fragment's arguments
            // before the fragment is returned as a SupportFragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
