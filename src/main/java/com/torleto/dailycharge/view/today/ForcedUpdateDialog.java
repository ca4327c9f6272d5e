/*
 * Shows a confirmation dialog with a title, a message and an update button, all taken from the
 * forced-update string resources. It tells the base class that it cannot be dismissed, and it
 * reports the user's choice to a ForcedUpdateListener.
 */
package com.torleto.dailycharge.view.today;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class ForcedUpdateDialog extends BaseConfirmationDialog<ForcedUpdateDialog.ForcedUpdateListener>
{
	private static final String fragmentTag = "com.torleto.dailycharge.view.today.a";

	/**
	 * Hands a new dialog and the callback fragment to the base class under a fixed tag. The
	 * callback receives onForceUpdate through notifyListener.
	 */
	public static void show(FragmentManager fragmentManager, Fragment callback)
	{
		BaseConfirmationDialog.showDialog(fragmentManager, new ForcedUpdateDialog(), callback, fragmentTag);
	}

	public ForcedUpdateDialog()
	{
		// Passing the listener interface lets the base class deliver a ForcedUpdateListener to
		// notifyListener.
		super(ForcedUpdateListener.class);
	}

	@Override
	protected void notifyListener(ForcedUpdateListener listener)
	{
		listener.onForceUpdate();
	}

	@Override
	protected String getMessage()
	{
		return getString(R.string.forced_update_dialog_message);
	}

	@Override
	protected String getPositiveButtonText()
	{
		return getString(R.string.forced_update_dialog_update);
	}

	/**
	 * Returning false tells the base class that the dialog may not be dismissed.
	 */
	@Override
	protected boolean isDismissible()
	{
		return false;
	}

	@Override
	protected CharSequence getTitle() { return getText(R.string.forced_update_dialog_title); }

	public interface ForcedUpdateListener
	{
		void onForceUpdate();
	}
}
