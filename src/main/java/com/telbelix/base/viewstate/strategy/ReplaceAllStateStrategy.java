/*
 * Keeps only the most recent state: adding clears everything stored, of any class, then appends
 * the new state, leaving a list of exactly one. Removal changes nothing.
 */
package com.telbelix.base.viewstate.strategy;

import com.telbelix.base.MvpView;
import com.telbelix.base.viewstate.ViewState;

import java.util.List;

public class ReplaceAllStateStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void addState(List<ViewState<View>> states, ViewState<View> state) {
        states.clear();
        states.add(state);
    }

    @Override
    public <View extends MvpView> void removeState(List<ViewState<View>> states, ViewState<View> state) {
        /* Noop */
    }
}
