/*
 * Keeps an ordered list of view states and lets each state's strategy decide how the list changes
 * when that state is added or removed. Strategy instances are created on first use and cached per
 * strategy class, so one instance serves every state that shares that class. applyAndPrune replays
 * the stored states onto a view and then hands each replayed state back to its strategy for
 * removal.
 */
package com.telbelix.base.viewstate;

import com.telbelix.base.MvpView;
import com.telbelix.base.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewStateManager<View extends MvpView> {

    private List<ViewState<View>> states;

    private Map<Class<? extends StateStrategy>, StateStrategy> strategies;

    public ViewStateManager() {
        states = new ArrayList<ViewState<View>>();
        strategies = new HashMap<Class<? extends StateStrategy>, StateStrategy>();
    }

    private StateStrategy getStrategy(ViewState<View> state) {
        // If we already know about this strategy, return the instance
        StateStrategy instance = strategies.get(state.getStrategyClass());
        if (instance != null) {
            return instance;
        }

        // Otherwise instantiate it
        try {
            // newInstance needs an accessible no-argument constructor in the strategy class;
            // either failure is turned into an IllegalArgumentException that names the state.
            instance = state.getStrategyClass().newInstance();
        } catch (InstantiationException e) {
            throw new IllegalArgumentException("Unable to create state strategy: " + state.toString());
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Unable to create state strategy: " + state.toString());
        }
        strategies.put(state.getStrategyClass(), instance);

        return instance;
    }

    public void addState(ViewState<View> state) {
        getStrategy(state).addState(states, state);
    }

    public void applyAndPrune(View view, Set<ViewState<View>> optional) {
        // Copy the list to prevent concurrent modifications
        List<ViewState<View>> statesCopy = new ArrayList<ViewState<View>>(states);
        for (ViewState<View> state : statesCopy) {
            // States found in optional are skipped and left in place; with stored [A, B] and
            // optional {B}, only A is applied and passed to removeState. Removal is up to the
            // strategy, and the Append, ReplaceAll, Unique and NoOp strategies all leave the list
            // unchanged on removeState.
            if (!optional.contains(state)) {
                state.apply(view);

                removeState(state);
            }
        }
    }

    public boolean isEmpty() {
        return states.isEmpty();
    }


    public void removeState(ViewState<View> state) {
        getStrategy(state).removeState(states, state);
    }

}
