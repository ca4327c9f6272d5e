package com.torleto.dailycharge.view.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

/**
 * Inflates fragment_progress and adds the card fragments through a(hasViews).
 */
public final class ProgressFragment_ extends ProgressFragment
        implements org.a.a.b.a_2, org.a.a.b.b_2 {

    private final org.a.a.b.c_2 onViewChangedNotifier_ = new org.a.a.b.c_2();
    private View contentView_;

    public static ProgressFragment_.Builder builder() {
        return new ProgressFragment_.Builder();
    }

    @Override

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is used as is; fragment_progress is inflated only
        // when it returns null.
        contentView_ = super.a(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false, so the container is left to attach the view.
            contentView_ = inflater.inflate(R.layout.fragment_progress, container, false);
        }
        return contentView_;
    }

    @Override

    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        onViewChangedNotifier_.a((org.a.a.b.a_2) this);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        addCardFragments();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Injection runs before super.b, and the value saved in previousNotifier is passed back
        // afterwards.
        org.a.a.b.c_2 previousNotifier = org.a.a.b.c_2.a(onViewChangedNotifier_);
        injectFragmentDependencies();
        super.b(savedInstanceState);
        org.a.a.b.c_2.a(previousNotifier);
    }

    @Override
    public <T extends View> T d(int id) {
        // Returns null rather than throwing when there is no content view yet, or after i() has
        // cleared it.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public void i() {
        super.i();
        // Drops the view reference after i(), so later d(id) lookups return null.
        contentView_ = null;
    }

    private void injectFragmentDependencies() {
        org.a.a.b.c_2.a((org.a.a.b.b_2) this);
    }

    public static class Builder extends org.a.a.a.c_2<ProgressFragment_.Builder, ProgressFragment> {

        public ProgressFragment build() {
            // The builder's a is handed to g on every fragment it builds.
            ProgressFragment_ fragment_ = new ProgressFragment_();
            fragment_.g(a);
            return fragment_;
        }
    }
}
