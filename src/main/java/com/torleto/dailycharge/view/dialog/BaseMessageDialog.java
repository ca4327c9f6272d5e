/*
 * Base alert dialog fragment: onCreate sets cancelability and reads the title and message from the
 * arguments, and onCreateDialog builds an AlertDialog from the getters. Subclasses add a
 * suggestion, buttons and their listeners by overriding hooks that return null here, and a button
 * appears only when its text is non-null. Static helpers show a dialog under a tag after
 * dismissing any dialog already under it.
 */
package com.torleto.dailycharge.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseMessageDialog extends DialogFragment {

    protected String title;
    protected String message;

    protected static void showDialog(final FragmentManager fragmentManager, final BaseMessageDialog dialog, final String tag) {
        // Dismissing first means a repeated show replaces the earlier dialog instead of stacking a
        // second one.
        dismissDialog(fragmentManager, tag);
        dialog.show(fragmentManager, tag);
    }

    protected static void dismissDialog(final FragmentManager fragmentManager, final String tag) {
        // The fragment under the tag must be a BaseMessageDialog, or this cast throws.
        BaseMessageDialog existing = (BaseMessageDialog) fragmentManager.findFragmentByTag(tag);
        if (existing != null) {
            existing.dismiss();
        }
    }

    protected static String getTitleArg(final Bundle args) {
        return args.getString("arg_title");
    }

    protected static String getMessageArg(final Bundle args) {
        return args.getString("arg_message");
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (getTitle() != null) {
            builder.setTitle(getTitle());
        }

        if (getMessage() != null) {
            builder.setMessage(getMessage());
        }

        // The suggestion follows the message in a paragraph of its own.
        if (getSuggestion() != null) {
            // Replaces the message set above: message "Saved" with suggestion "Retry later" gives
            // "Saved", a blank line, then "Retry later".
            builder.setMessage(getMessage() == null ? getSuggestion() : getMessage() + "\n\n" + getSuggestion());
        }

        String positiveText = getPositiveButtonText();
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, getPositiveListener());
        }

        String negativeText = getNegativeButtonText();
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, getNegativeListener());
        }

        return builder.create();
    }

    protected CharSequence getTitle() {
        return title;
    }

    protected CharSequence getMessage() {
        return message;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelability comes from the isDismissible hook, which returns true unless a subclass
        // overrides it.
        setCancelable(isDismissible());

        Bundle args = getArguments();
        if (args != null) {
            readArguments(args);
        }

    }

    /**
     * A missing key leaves its field null, and a null title or message is not shown.
     */
    protected void readArguments(final Bundle args) {
        title = getTitleArg(args);
        message = getMessageArg(args);
    }

    protected boolean isDismissible() {
        return true;
    }

    /**
     * Text shown after the message, or null for none.
     */
    protected String getSuggestion() {
        return null;
    }

    protected String getNegativeButtonText() {
        return null;
    }

    protected OnClickListener getNegativeListener() {
        return null;
    }

    protected OnClickListener getPositiveListener() {
        return null;
    }

    protected String getPositiveButtonText() {
        return null;
    }
}
