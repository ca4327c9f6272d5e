/*
 * Tracks which views are attached and keeps a set of view states for each view, handing each newly
 * attached view and its states to the subclass's bindViewStates. All three collections use weak
 * keys, so a view that is garbage collected drops out of them without an explicit detach.
 */
package com.telbelix.base.viewstate;

import com.telbelix.base.MvpView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ViewStateHost<View extends MvpView> {
    protected Set<View> attachedViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    protected Set<View> pendingViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    protected Map<View, Set<ViewState<View>>> viewStates = new WeakHashMap<>();


    public Set<View> getAttachedViews() {
        return attachedViews;
    }

    public void attachView(View mvpView) {
        if (mvpView == null) {
            throw new IllegalArgumentException("Mvp view must be not null");
        }

        // Set.add returns false for a view that is already attached, so repeated attach calls bind
        // only once.
        if (!attachedViews.add(mvpView)) {
            return;
        }

        // The view sits in pendingViews only while its states are being bound.
        pendingViews.add(mvpView);
        Set<ViewState<View>> states = getOrCreateStates(mvpView);
        bindViewStates(mvpView, states);
        pendingViews.remove(mvpView);
    }


    protected abstract void bindViewStates(View mvpView, Set<ViewState<View>> states);

    public void detachView(View mvpView) {
        // Detaching keeps the view's entry in viewStates, so a later attach reuses the same set;
        // forgetView is what discards it.
        attachedViews.remove(mvpView);
        pendingViews.remove(mvpView);
    }

    public void forgetView(View mvpView) {
        viewStates.remove(mvpView);
    }

    protected Set<ViewState<View>> getOrCreateStates(View mvpView) {
        Set<ViewState<View>> states = viewStates.get(mvpView);
        if (states == null) {
            states = new HashSet<>();
            viewStates.put(mvpView, states);
        }
        return states;
    }
}
