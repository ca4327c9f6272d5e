/*
 * Tracks which list positions are checked, lets callers visit or clear them, and saves or restores
 * that set through a Bundle.
 */
package com.torleto.dailycharge.view.adapter;

import android.os.Bundle;

public interface CheckStateManager {

    void saveState(Bundle bundle);

    void setChecked(int position, boolean checked);

    void restoreState(Bundle bundle);

    int getCheckedCount();

    boolean isChecked(int position);

    void forEachChecked(ItemCheckCallback itemCallback);

    void clearChecked();

    interface ItemCheckCallback {
        void onItemChecked(int p);
    }

}
