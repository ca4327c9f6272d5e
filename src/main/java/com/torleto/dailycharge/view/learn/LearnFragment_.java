package com.torleto.dailycharge.view.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

import org.a.a.b.a_2;
import org.a.a.b.b_2;
import org.a.a.b.c_2;

/**
 * Fragment subclass that inflates fragment_learn, finds the row views, wires their clicks and
 * drops view references on teardown.
 */
public final class LearnFragment_
    extends LearnFragment
    implements a_2, b_2
{

    private View rootView;

    private final c_2 injector = new c_2();

    @Override
    public void b(Bundle savedInstanceState) {
        // The value returned by c_2.a is restored after super.b, so it brackets dependency setup
        // and the base call.
        c_2 injector = c_2.a(this.injector);
        injectDependencies();
        super.b(savedInstanceState);
        c_2.a(injector);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout returned by the base class wins. Otherwise fragment_learn is inflated without
        // attaching it to container.
        rootView = super.a(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_learn, container, false);
        }
        return rootView;
    }

    public static LearnFragment_.LearnFragmentBuilder builder() {
        return new LearnFragment_.LearnFragmentBuilder();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Binding runs after the root view exists, because d() reads from rootView.
        injector.a((a_2) this);
    }

    private void injectDependencies() {
        c_2.a((b_2) this);
    }

    @Override
    public void a(a_2 finder) {
        // surveysItem is looked up first and reused below, so its listener sits on the same view
        // the presenter toggles.
        surveysItem = finder.d(R.id.surveys_item);
        View internalSource2131230944 = finder.d(R.id.life_with_hiv_item);
        View internalSource2131230890 = finder.d(R.id.daily_breaks_item);
        View internalSource2131230929 = finder.d(R.id.select_treatments_item);
        View internalSource2131230828 = finder.d(R.id.copay_card_item);
        View internalSource2131230920 = finder.d(R.id.rx_help_center);
        // Absent views are skipped, and their rows do nothing on tap.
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
    public<T extends View> T d(int id) {
        // Before the root view is created, or after i() clears it, every lookup returns null and
        // no listener is set.
        if (rootView!= null) {
            return ((T) rootView.findViewById(id));
        } else {
            return null;
        }
    }

    /**
     * Drops view references so the fragment does not keep the old hierarchy. They are set again on
     * the next bind.
     */
    @Override
    public void i() {
        super.i();
        rootView = null;
        surveysItem = null;
    }

    public static class LearnFragmentBuilder
        extends org.a.a.a.c_2<LearnFragment_.LearnFragmentBuilder, LearnFragment>
    {


        /**
         * The result is typed as LearnFragment but is always a LearnFragment_. The builder's a is
         * passed to g before returning.
         */
        public LearnFragment build() {
            LearnFragment_ fragment = new LearnFragment_();
            fragment.g(a);
            return fragment;
        }

    }

}
