/*
 * Keeps at most one stored state per runtime class by taking out an older state of the same class
 * and appending the new one at the end.
 */
package com.telbelix.base.viewstate.strategy;

import com.telbelix.base.MvpView;
import com.telbelix.base.viewstate.ViewState;

import java.util.Iterator;
import java.util.List;

public class UniqueStateStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void addState(List<ViewState<View>> states, ViewState<View> state) {
        Iterator<ViewState<View>> iterator = states.iterator();
        while (iterator.hasNext()) {
            ViewState<View> previousState = iterator.next();
            // Matching is by exact class, not instanceof, and only the first match is removed;
            // with [A1, B1], adding A2 gives [B1, A2].
            if (previousState.getClass() == state.getClass()) {
                iterator.remove();
                break;
            }
        }

        states.add(state);
    }

    @Override
    public <View extends MvpView> void removeState(List<ViewState<View>> states, ViewState<View> state) {
        /* Noop */
    }

}
