package com.torleto.dailycharge.view.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Gives LearnFragment its layout and click handling. onCreate registers this object on its own
 * view-change notifier. onCreateView inflates fragment_learn unless the base class already
 * returned a view. onViewCreated then fires onViewChanged, which stores surveysItem and attaches a
 * click handler to each of the six entries that exists in the layout. rootView backs every view
 * lookup and is cleared, along with surveysItem, in onDestroyView. Instances with arguments are
 * made through LearnFragmentBuilder.
 */
public final class LearnFragment_
    extends LearnFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null.
     */
    private View rootView;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned by OnViewChangedNotifier.replaceNotifier is restored after super.b, so it brackets dependency setup
        // and the base call.
        OnViewChangedNotifier injector = OnViewChangedNotifier.replaceNotifier(this.injector);
        // Runs while this.injector is the current notifier, so the listener is registered on this
        // fragment's own notifier.
        injectDependencies();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(injector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only when the base class supplied no view; attachToRoot is false because the
        // fragment manager adds the view to container itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_learn, container, false);
        }
        return rootView;
    }

    public static LearnFragment_.LearnFragmentBuilder builder() {
        return new LearnFragment_.LearnFragmentBuilder();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come after onCreateView has stored rootView, because every lookup in onViewChanged
        // reads from it.
        injector.notifyViewChanged((HasViews) this);
    }

    private void injectDependencies() {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // surveysItem is kept in a field because showSurveysItem needs it later; the other entries
        // are needed only long enough to attach their listeners.
        surveysItem = finder.internalFindViewById(R.id.surveys_item);
        View internalSource2131230944 = finder.internalFindViewById(R.id.life_with_hiv_item);
        View internalSource2131230890 = finder.internalFindViewById(R.id.daily_breaks_item);
        View internalSource2131230929 = finder.internalFindViewById(R.id.select_treatments_item);
        View internalSource2131230828 = finder.internalFindViewById(R.id.copay_card_item);
        View internalSource2131230920 = finder.internalFindViewById(R.id.rx_help_center);
        View view2131230944 = internalSource2131230944;
        if (view2131230944 != null) {
            view2131230944 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(android.view.View arg0) {
                    openTopics();
                }

            }
            );
        }
        View view2131230890 = internalSource2131230890;
        if (view2131230890 != null) {
            view2131230890 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(android.view.View arg0) {
                    openTips();
                }

            }
            );
        }
        // Reads the field assigned at the top of this method, so the surveys entry gets its
        // listener behind the same null check as the others.
        View view2131230939 = this.surveysItem;
        if (view2131230939 != null) {
            view2131230939 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(android.view.View arg0) {
                    openSurveys();
                }

            }
            );
        }
        View view2131230929 = internalSource2131230929;
        if (view2131230929 != null) {
            view2131230929 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(android.view.View arg0) {
                    openTreatments();
                }

            }
            );
        }
        View view2131230828 = internalSource2131230828;
        if (view2131230828 != null) {
            view2131230828 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(android.view.View arg0) {
                    openCopayCard();
                }

            }
            );
        }
        View view2131230920 = internalSource2131230920;
        if (view2131230920 != null) {
            view2131230920 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(android.view.View arg0) {
                    openRxSupport();
                }

            }
            );
        }
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returning null when there is no view lets onViewChanged skip every listener instead of
        // failing.
        if (rootView!= null) {
            return ((T) rootView.findViewById(id));
        } else {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping both references once the view is destroyed stops the fragment from holding the
        // old view hierarchy; both are set again when a new view is created.
        rootView = null;
        surveysItem = null;
    }

    public static class LearnFragmentBuilder
        extends org.androidannotations.api.builder.FragmentBuilder<LearnFragment_.LearnFragmentBuilder, LearnFragment>
    {


        /**
         * Creates a LearnFragment_, so the wiring above applies, and hands it the builder's
         * argument bundle.
         */
        public LearnFragment build() {
            LearnFragment_ fragment = new LearnFragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
