/*
 * Holds at most one checked position and uses -1 to mean none, so checking a position replaces any
 * earlier one.
 */
package com.torleto.dailycharge.view.adapter;

import android.os.Bundle;

public class SingleCheckStateManager implements CheckStateManager {

    private int checkPosition = -1;

    /**
     * Returns the number of checked components of the choice.
     *
     * @return integer count of the number of checked components
     */
    @Override
    public int getCheckedCount() {
        return checkPosition != -1 ? 1 : 0;
    }

    @Override
    public void setChecked(int p, boolean checked) {
        // Unchecking clears the selection whatever position is passed: with 3 checked,
        // setChecked(5, false) leaves nothing checked.
        checkPosition = checked ? p : -1;
    }

    @Override
    public void saveState(Bundle bundle) {
        bundle.putInt("checkPosition", checkPosition);
    }

    @Override
    public void forEachChecked(ItemCheckCallback callback) {
        if (checkPosition != -1) {
            // The callback runs at most once, with the stored position.
            callback.onItemChecked(checkPosition);
        }
    }

    @Override
    public boolean isChecked(final int position) {
        return checkPosition == position;
    }

    @Override
    public void clearChecked() {
        checkPosition = -1;
    }

    @Override
    public void restoreState(Bundle bundle) {
        checkPosition = bundle.getInt("checkPosition");
    }
}
