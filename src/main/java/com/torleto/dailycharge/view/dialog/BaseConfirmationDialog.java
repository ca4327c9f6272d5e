/*
 * Message dialog whose buttons report to a callback of type T. The callback comes from the target
 * fragment when one is set, and otherwise from the host context in onAttach. Each source is
 * checked against the type given to the constructor. The positive button calls notifyListener and
 * the negative button calls onNegative, both with the stored callback and both empty until a
 * subclass overrides them.
 */
package com.torleto.dailycharge.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseConfirmationDialog<T> extends BaseMessageDialog {

    /**
     * Class of the callback interface, needed at runtime because the generic T is erased.
     */
    protected final Class<T> type;
    protected T callback;

    protected BaseConfirmationDialog(final Class<T> type) {
        this.type = type;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // When m() is non-null, the callback is taken from the target fragment and the context is
        // not checked.
        if (getTargetFragment() != null) {
            callback = (T) getTargetFragment();
            return;
        }

        if (type.isAssignableFrom(context.getClass())) {
            callback = (T) context;
        } else {
            // Fails at attach time when the host lacks the callback interface, before any button
            // can be clicked.
            throw new ClassCastException(context.getClass().getName() + " must implement " + type.getName());
        }
    }

    @Override
    public void setTargetFragment(final Fragment target, final int requestCode) {
        super.setTargetFragment(target, requestCode);

        if (type.isAssignableFrom(target.getClass())) {
            callback = (T) target;
        } else {
            throw new ClassCastException(target.getClass().getName() + " must implement " + type.getName());
        }
    }

    protected void notifyListener(T callback) {

    }

    protected void onNegative(final T callback) {

    }

    private final OnClickListener positiveListener = new OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            notifyListener(getCallback());
        }
    };

    private final OnClickListener negativeListener = new OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            onNegative(getCallback());
        }
    };

    @Override
    public OnClickListener getNegativeListener() {
        return negativeListener;
    }

    @Override
    protected OnClickListener getPositiveListener() {
        return positiveListener;
    }

    protected T getCallback() {
        return callback;
    }

    /**
     * Sets the target before showing so that onAttach finds it and takes the callback from the
     * fragment; the request code is always 0.
     */
    protected static void showDialog(final FragmentManager fragmentManager, final BaseConfirmationDialog dialog, final Fragment target, final String tag) {
        dialog.setTargetFragment(target, 0);
        showDialog(fragmentManager, dialog, tag);
    }

}
