/*
 * Stores every added state at the end of the list, keeping duplicates and their order of arrival;
 * removal leaves the list untouched, so entries accumulate.
 */
package com.telbelix.base.viewstate.strategy;

import com.telbelix.base.MvpView;
import com.telbelix.base.viewstate.ViewState;

import java.util.List;

public class AppendStateStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void addState(List<ViewState<View>> states, ViewState<View> state) {
        states.add(state);
    }

    @Override
    public <View extends MvpView> void removeState(List<ViewState<View>> states, ViewState<View> state) {
        /* Noop */
    }

}
