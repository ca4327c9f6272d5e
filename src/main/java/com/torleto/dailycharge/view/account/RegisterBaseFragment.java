/*
 * Shared base for registration screens that binds the host activity as listener, shows or hides a
 * blocking progress dialog, and turns a failed call into one of several dialogs. Subclasses pass
 * presenter errors to handleCallResult, and the fragment itself is given to each dialog as its
 * listener. The dismiss callbacks here do nothing unless a subclass overrides them. The listener
 * is only available between onAttach and onDetach.
 */
package com.torleto.dailycharge.view.account;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.ServerErrorCode;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.account.dialog.AccountExistsDialog;
import com.torleto.dailycharge.view.account.dialog.ConnectionErrorDialog;
import com.torleto.dailycharge.view.account.dialog.OfflineDialog;
import com.torleto.dailycharge.view.account.dialog.PasswordDialog;
import com.torleto.dailycharge.view.account.dialog.ZipCodeErrorDialog;
import com.torleto.dailycharge.view.dialog.ProgressDialogFragment;

public abstract class RegisterBaseFragment extends BaseFragment implements ProgressView,
        AccountExistsDialog.AccountExistsListener, OfflineDialog.OfflineListener,
        PasswordDialog.PasswordDialogListener, ZipCodeErrorDialog.ZipCodeErrorListener,
        ConnectionErrorDialog.ConnectionErrorListener {
    /**
     * Host activity callbacks, set in onAttach and cleared in onDetach; null outside that window.
     */
    protected RegistrationActivityListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RegistrationActivityListener; any other host fails at attach
        // time with a ClassCastException naming its class.
        if (context instanceof RegistrationActivityListener) {
            listener = (RegistrationActivityListener) context;
        } else {
            throw new ClassCastException(context.getClass().getName()
                    + " must implement RegistrationActivityListener");
        }
    }

    @Override
    public void onPasswordDismissed(boolean choseEmail) {
        // No-op by default
    }

    @Override
    public void onOfflineDismissed() {
        // No-op by default
    }

    @Override
    public void onZipCodeDismissed() {
        // No-op by default
    }

    @Override
    public void onConnectionErrorDismissed() {
        // No-op by default
    }

    /**
     * Maps a call failure to a dialog. A null error gives the generic connection-error dialog and
     * OFFLINE gives the offline dialog. An existing account gives the account-exists dialog,
     * flagged true for email or false for device. An incorrect zip code gives the zip-code dialog,
     * and every other server code the connection-error dialog.
     */
    protected void handleCallResult(CallError error) {
        FragmentManager fragmentManager = getFragmentManager();
        if (error == null) {
            ConnectionErrorDialog.show(fragmentManager, this);
        } else if (error.type == CallError.ErrorType.OFFLINE) {
            OfflineDialog.show(fragmentManager, this);
        } else {
            ServerErrorCode errorCode = error.errorCode;

            Boolean existsForEmail;
            if (errorCode == ServerErrorCode.ACCOUNT_EXISTS_FOR_EMAIL) {
                existsForEmail = true;
            } else if (errorCode == ServerErrorCode.ACCOUNT_EXISTS_FOR_DEVICE) {
                existsForEmail = false;
            } else if (errorCode == ServerErrorCode.ZIP_CODE_INCORRECT) {
                ZipCodeErrorDialog.show(fragmentManager, this);
                return;
            } else {
                ConnectionErrorDialog.show(fragmentManager, this);
                return;
            }
            // Only the two account-exists codes reach here; the other branches return early.
            AccountExistsDialog.show(fragmentManager, this, existsForEmail);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        if (visible) {
            // Progress is shown as a dialog on the host activity with the please-wait text; false
            // dismisses it through the same activity.
            ProgressDialogFragment.show(getActivity(), getString(R.string.please_wait));
        } else {
            ProgressDialogFragment.dismiss(getActivity());
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so the fragment stops referencing the departing activity.
        listener = null;
        super.onDetach();
    }
}
