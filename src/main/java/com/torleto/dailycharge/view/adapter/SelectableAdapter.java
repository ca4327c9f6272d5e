/*
 * Item list adapter that hands check state to the CheckStateManager given at construction, so the
 * same adapter can run with single or multiple selection; its check methods forward to that
 * manager.
 */
package com.torleto.dailycharge.view.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectableAdapter<T, WH extends RecyclerView.ViewHolder> extends ItemListAdapter<T, WH> {

    private final CheckStateManager checkStateManager;

    public SelectableAdapter(final CheckStateManager checkStateManager) {
        this.checkStateManager = checkStateManager;
    }

    public void setChecked(final int p, final boolean checked) {
        checkStateManager.setChecked(p, checked);
        // Rebinds all rows so checked styling follows the change; clearChecked and restoreState do
        // not notify, so callers redraw after those.
        notifyDataSetChanged();
    }

    public void saveState(final Bundle bundle) {
        checkStateManager.saveState(bundle);
    }

    public void forEachChecked(final CheckStateManager.ItemCheckCallback callback) {
        checkStateManager.forEachChecked(callback);
    }

    public void restoreState(final Bundle bundle) {
        checkStateManager.restoreState(bundle);
    }

    public boolean isChecked(final int p) {
        return checkStateManager.isChecked(p);
    }

    public int getCheckedCount() {
        return checkStateManager.getCheckedCount();
    }

    public void clearChecked() {
        checkStateManager.clearChecked();
    }

    public boolean hasCheckedItems() {
        return checkStateManager.getCheckedCount() > 0;
    }
}
