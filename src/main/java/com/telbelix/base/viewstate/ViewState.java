/*
 * One recorded action that can be replayed on a view through apply; its strategy class tells
 * ViewStateManager how adding this state changes the stored list.
 */
package com.telbelix.base.viewstate;

import com.telbelix.base.MvpView;
import com.telbelix.base.viewstate.strategy.StateStrategy;

public abstract class ViewState<View extends MvpView> {
    private final String tag;

    private final Class<? extends StateStrategy> strategyClass;

    protected ViewState(String tag, Class<? extends StateStrategy> strategyClass) {
        this.tag = tag;
        this.strategyClass = strategyClass;
    }

    public Class<? extends StateStrategy> getStrategyClass() {
        return strategyClass;
    }

    public abstract void apply(View view);
}
