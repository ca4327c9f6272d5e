/*
 * Supplies the view for ProgressFragment and ties its card setup to the view lifecycle. onCreate
 * registers this fragment as listener on its own notifier, onCreateView inflates fragment_progress
 * if the parent returns no view, and onViewCreated fires the notifier, which calls onViewChanged
 * and so addCardFragments; contentView_ holds the view between onCreateView and onDestroyView.
 */
package com.torleto.dailycharge.view.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

public final class ProgressFragment_ extends ProgressFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View contentView_;

    public static ProgressFragment_.Builder builder() {
        return new ProgressFragment_.Builder();
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_progress, container, false);
        }
        return contentView_;
    }

    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        addCardFragments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in for the duration of super.onCreate so that the listener
        // registered in injectFragmentDependencies lands on this fragment's notifier, then the
        // previous one is put back.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFragmentDependencies();
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created and after it is destroyed, so lookups never
        // reach a stale view.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void injectFragmentDependencies() {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ProgressFragment_.Builder, ProgressFragment> {

        public ProgressFragment build() {
            // The fragment's arguments come from the builder's args bundle.
            ProgressFragment_ fragment_ = new ProgressFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
