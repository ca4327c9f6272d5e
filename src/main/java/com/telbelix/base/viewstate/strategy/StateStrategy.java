/*
 * Policy for how the manager's live state list changes; implementations mutate the passed list in
 * place rather than returning a new one.
 */
package com.telbelix.base.viewstate.strategy;

import com.telbelix.base.MvpView;
import com.telbelix.base.viewstate.ViewState;

import java.util.List;

public interface StateStrategy {

    <View extends MvpView> void addState(List<ViewState<View>> states, ViewState<View> state);

    <View extends MvpView> void removeState(List<ViewState<View>> states, ViewState<View> state);

}
