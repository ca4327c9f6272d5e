/*
 * Shows a dialog with fixed resource text for too many login attempts and calls
 * onAccountFrozenDismissed on the listener. It stores no arguments and has a single show overload
 * with no target fragment, and its message repeats the title string.
 */
package com.torleto.dailycharge.view.account.dialog;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class AccountFrozenDialog extends BaseConfirmationDialog<AccountFrozenDialog.AccountFrozenDialogListener> {

    /**
     * Tag handed to showDialog by the only show overload.
     */
    private static final String TAG = "com.torleto.dailycharge.view.account.a.g";

    public interface AccountFrozenDialogListener {
        void onAccountFrozenDismissed();
    }

    public AccountFrozenDialog() {
        super(AccountFrozenDialogListener.class);
    }

    public static void show(FragmentManager manager) {
        showDialog(manager, new AccountFrozenDialog(), TAG);
    }

    @Override
    protected void notifyListener(AccountFrozenDialogListener dialogListener) {
        dialogListener.onAccountFrozenDismissed();
    }

    protected String getTitle() {
        return getString(R.string.error_login_attempts);
    }

    @Override
    protected String getSuggestion() {
        return getString(R.string.suggestion_try_again_15_minutes);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.ok_label);
    }

    @Override
    protected CharSequence getMessage() {
        // Returns the title string, so title and message text are the same.
        return getTitle();
    }

}
