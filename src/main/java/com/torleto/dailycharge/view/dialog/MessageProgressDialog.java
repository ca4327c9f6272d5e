/*
 * Progress dialog whose message comes from the "message" fragment argument, set through Builder,
 * which stores the text in the arguments bundle. It also implements AndroidAnnotations view
 * lookup: onCreate installs its own OnViewChangedNotifier while the superclass is created,
 * onViewCreated notifies it, and internalFindViewById searches the view kept from onCreateView.
 */
package com.torleto.dailycharge.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageProgressDialog extends ProgressDialogFragment implements HasViews {

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private       View                view;

    public static MessageProgressDialog.Builder builder() {
        return new    MessageProgressDialog.Builder();
    }

    private void readMessage() {
        Bundle args = getArguments();
        // Leaves the inherited message unchanged when the key is absent, for example when the
        // dialog was built without calling message().
        if (args != null && args.containsKey("message")) {
            this.message = args.getString("message");
        }
    }

    /**
     * Reads from getArguments(), not from the bundle passed in.
     */
    private void readArguments(final Bundle args) {
        this.readMessage();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.view = super.onCreateView(inflater, container, savedInstanceState);
        return this.view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewInjector.notifyViewChanged(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The swap is undone after super.onCreate so the previous notifier is active again for
        // other components.
        OnViewChangedNotifier oldViewInjector = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
        this.readArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldViewInjector);
    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // Returns null before onCreateView and after onDestroyView.
        return this.view == null ? null : this.view.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.view = null;
    }

    public static class Builder extends FragmentBuilder<MessageProgressDialog.Builder, ProgressDialogFragment> {

        public MessageProgressDialog.Builder message(final String message) {
            this.args.putString("message", message);
            return this;
        }

        public ProgressDialogFragment build() {
            MessageProgressDialog fragment = new MessageProgressDialog();
            // Arguments set here survive fragment recreation, and onCreate reads the message from
            // them again.
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
