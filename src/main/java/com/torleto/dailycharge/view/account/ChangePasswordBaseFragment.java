/*
 * Shared base for the change-password fragments. It ties each fragment to its AccountHost, shows
 * or hides a blocking progress dialog, and turns a failed call into one of three dialogs.
 * handleError is open to subclasses. The dialogs report their dismissal through the three listener
 * methods, which do nothing here.
 */
package com.torleto.dailycharge.view.account;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.ServerErrorCode;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.account.dialog.AccountErrorDialog;
import com.torleto.dailycharge.view.account.dialog.ConnectionErrorDialog;
import com.torleto.dailycharge.view.account.dialog.OfflineDialog;
import com.torleto.dailycharge.view.dialog.ProgressDialogFragment;

public abstract class ChangePasswordBaseFragment extends BaseFragment implements ProgressView,
        AccountErrorDialog.AccountErrorListener, OfflineDialog.OfflineListener, ConnectionErrorDialog.ConnectionErrorListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    protected AccountHost listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof AccountHost)) {
            throw new ClassCastException(context.getClass().getName() + " must implement ChangePasswordActivityListener");
        }
        listener = (AccountHost) context;
    }

    protected void handleError(CallError error) {
        FragmentManager fragmentManager = getFragmentManager();

        // A null error is handled like a generic connection failure.
        if (error == null) {
            ConnectionErrorDialog.show(fragmentManager, this);
            return;
        }

        if (error.type == CallError.ErrorType.OFFLINE) {
            OfflineDialog.show(fragmentManager, this);
            return;
        }

        ServerErrorCode errorCode = error.errorCode;
        // Both unknown-email codes open AccountErrorDialog, with true passed as its flag.
        if (errorCode == ServerErrorCode.ACCOUNT_WITH_EMAIL_NOT_EXIST || errorCode == ServerErrorCode.CANNOT_FIND_USER_BY_EMAIL) {
            AccountErrorDialog.show(fragmentManager, this, true);
            return;
        }

        // The three answer-related codes open the same ConnectionErrorDialog as every other
        // unmatched code.
        if (errorCode == ServerErrorCode.SECRET_ANSWERS_INCORRECT || errorCode == ServerErrorCode.FIRST_ANSWER_INCORRECT || errorCode == ServerErrorCode.SECOND_ANSWER_INCORRECT) {
            ConnectionErrorDialog.show(fragmentManager, this);
            return;
        }

        ConnectionErrorDialog.show(fragmentManager, this);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // Shown and dismissed through the activity, so a show(true) must be followed by a
            // show(false) while the same activity is attached for the dialog to go away.
            ProgressDialogFragment.show(getActivity(), getString(R.string.please_wait));
        } else {
            ProgressDialogFragment.dismiss(getActivity());
        }
    }

    @Override
    public void onAccountErrorDismissed() {

    }

    @Override
    public void onOfflineDismissed() {

    }

    @Override
    public void onConnectionErrorDismissed() {

    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so the fragment holds no host reference once it leaves.
        listener = null;
        super.onDetach();
    }
}
