/*
 * Shared base for learn screens that sync their data on first attach and load a page of items that
 * can be expanded once. Subclasses supply loadItems and syncData. reload and expand both call
 * loadItems, and getPageSize tells a subclass how many items to request.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.view.learn.BaseLearnDataView;

public abstract class BaseLearnDataPresenter<T extends BaseLearnDataView>
        extends CelebrationPresenter<T> {

    protected RuleEventPrefs preferences;

    /**
     * Starts false, and only expand sets it. No code here resets it, so the page size stays at 20
     * after the first expand.
     */
    private boolean expanded;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Only the sync starts here; loading items is left to reload, expand or the subclass.
        syncData();
    }

    protected abstract void loadItems();

    protected abstract void syncData();

    public void reload() {
        loadItems();
    }

    protected int getDefaultPageSize() {
        // The collapsed page size, which subclasses compare with to decide whether expanding would
        // show more.
        return 5;
    }

    protected int getPageSize() {
        return expanded ? 20 : 5;
    }

    public void expand() {
        expanded = true;
        loadItems();
    }

    public boolean isExpanded() {
        return expanded;
    }
}
