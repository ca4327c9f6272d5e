/*
 * Ignores both adding and removing, so a state using this strategy is never stored and never
 * replayed by applyAndPrune.
 */
package com.telbelix.base.viewstate.strategy;

import com.telbelix.base.MvpView;
import com.telbelix.base.viewstate.ViewState;

import java.util.List;

public class NoOpStateStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void addState(List<ViewState<View>> states, ViewState<View> state) {
    }

    @Override
    public <View extends MvpView> void removeState(List<ViewState<View>> states, ViewState<View> state) {
    }

}
