/*
 * Shows a dialog with fixed resource text saying a connection is required, with a
 * connect-to-internet suggestion, and calls onOfflineDismissed on the listener. The two show
 * overloads, with and without a target fragment, each build a new instance with no arguments.
 */
package com.torleto.dailycharge.view.account.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class OfflineDialog extends BaseConfirmationDialog<OfflineDialog.OfflineListener> {

    /**
     * Both overloads pass this same tag to showDialog.
     */
    private static final String TAG = "com.torleto.dailycharge.view.account.a.c";

    public interface OfflineListener {
        void onOfflineDismissed();
    }

    public OfflineDialog() {
        super(OfflineListener.class);
    }

    public static void show(FragmentManager manager) {
        showDialog(manager, new OfflineDialog(), TAG);
    }

    public static void show(FragmentManager manager, Fragment target) {
        showDialog(manager, new OfflineDialog(), target, TAG);
    }

    @Override
    protected void notifyListener(OfflineListener dialogListener) {
        dialogListener.onOfflineDismissed();
    }

    protected String getTitle() {
        return getString(R.string.connection_required_title);
    }

    @Override
    protected String getSuggestion() {
        return getString(R.string.connect_to_internet_text);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.ok_label);
    }

    @Override
    protected CharSequence getMessage() {
        // The message repeats the title string.
        return getTitle();
    }

}
