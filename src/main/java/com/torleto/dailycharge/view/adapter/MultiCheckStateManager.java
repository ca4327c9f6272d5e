/*
 * Records any number of checked positions in a parcelable sparse map that holds only checked keys,
 * so its size is the checked count and the map can go straight into a Bundle.
 */
package com.torleto.dailycharge.view.adapter;

import android.os.Bundle;
import android.util.SparseBooleanArray;

public class MultiCheckStateManager implements CheckStateManager {

    public ParcelableSparseBooleanArray checkStates;

    public MultiCheckStateManager() {
        checkStates = new ParcelableSparseBooleanArray();
    }

    /**
     * Returns the number of checked components of the choice.
     *
     * @return integer count of the number of checked components
     */
    @Override
    public int getCheckedCount() {
        return checkStates.size();
    }

    @Override
    public void setChecked(final int position, final boolean checked) {
        if (checked) {
            checkStates.put(position, true);
        } else {
            // Removing the key instead of storing false keeps size() equal to the number of
            // checked positions.
            checkStates.delete(position);
        }
    }

    @Override
    public void saveState(final Bundle bundle) {
        bundle.putParcelable("checkStates", checkStates);
    }

    @Override
    public void forEachChecked(final ItemCheckCallback callback) {
        // Iterates a copy so the callback may check or uncheck positions without shifting the
        // loop's indices; keys come out in ascending order.
        SparseBooleanArray cloneCheckStates = checkStates.clone();
        for(int i = 0; i < cloneCheckStates.size(); i++) {
            callback.onItemChecked(cloneCheckStates.keyAt(i));
        }
    }

    @Override
    public boolean isChecked(int position) {
        return checkStates.get(position, false);
    }

    @Override
    public void clearChecked() {
        checkStates.clear();
    }

    @Override
    public void restoreState(final Bundle bundle) {
        checkStates = bundle.getParcelable("checkStates");
    }
}
