/*
 * Shows or dismisses any DialogFragment by tag; showDialog first dismisses an existing dialog
 * under that tag, so showing again replaces it.
 */
package com.torleto.dailycharge.view.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogHelper {

    public static void dismissDialog(final FragmentManager fragmentManager, final String tag) {
        // Null when nothing is registered under the tag.
        DialogFragment existing = (DialogFragment) fragmentManager.findFragmentByTag(tag);
        if (existing != null) {
            existing.dismiss();
        }
    }

    public static void showDialog(final FragmentManager fragmentManager, final String tag, final DialogFragment dialog) {
        dismissDialog(fragmentManager, tag);
        dialog.show(fragmentManager, tag);
    }
}
