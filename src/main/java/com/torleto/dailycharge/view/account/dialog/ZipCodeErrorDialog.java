/*
 * Shows a zip code error dialog and calls onZipCodeDismissed on the listener. It overrides only
 * the suggestion and button text, so its title and message come from BaseConfirmationDialog. The
 * two show overloads differ only in whether a target fragment is passed.
 */
package com.torleto.dailycharge.view.account.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class ZipCodeErrorDialog extends BaseConfirmationDialog<ZipCodeErrorDialog.ZipCodeErrorListener> {

    private static final String TAG = "com.torleto.dailycharge.view.account.a.e";

    public interface ZipCodeErrorListener {
        void onZipCodeDismissed();
    }

    public ZipCodeErrorDialog() {
        super(ZipCodeErrorListener.class);
    }

    public static void show(FragmentManager manager) {
        showDialog(manager, new ZipCodeErrorDialog(), TAG);
    }

    public static void show(FragmentManager manager, Fragment target) {
        showDialog(manager, new ZipCodeErrorDialog(), target, TAG);
    }

    @Override
    protected void notifyListener(ZipCodeErrorListener dialogListener) {
        dialogListener.onZipCodeDismissed();
    }

    @Override
    protected String getSuggestion() {
        // Apart from the OK label, this is the only text this class supplies; it uses the
        // enter-valid-zip-code error string.
        return getString(R.string.error_enter_valid_zip_code);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.ok_label);
    }

}
