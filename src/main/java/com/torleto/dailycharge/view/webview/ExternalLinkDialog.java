/*
 * Confirmation dialog shown before opening an external link. show packs the url and two flags into
 * the fragment arguments, and readArguments unpacks them into fields under the same keys. The
 * overridden getters supply the title, message and button texts. Confirming hands url and isPdf to
 * the host's ExternalLinkListener and dismisses the dialog.
 */
package com.torleto.dailycharge.view.webview;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class ExternalLinkDialog extends BaseConfirmationDialog<ExternalLinkDialog.ExternalLinkListener> {
    private static final String TAG = "com.torleto.dailycharge.view.webview.a";

    private String url;
    /**
     * Picks the message text: true gives alert_external_link_dlg_message_0, false gives
     * alert_external_link_dlg_message_1.
     */
    private boolean linkType;
    private boolean isPdf;


    public ExternalLinkDialog() {
        super(ExternalLinkListener.class);
    }

    /**
     * type only selects the message text, while pdf is passed to the listener unchanged. The keys
     * written here must match those read in readArguments.
     */
    public static void show(FragmentManager fragmentManager, boolean type, boolean pdf, String url) {
        ExternalLinkDialog dialog = new ExternalLinkDialog();
        Bundle args = new Bundle();
        args.putString("arg_url", url);
        args.putBoolean("arg_type", type);
        args.putBoolean("arg_is_pdf", pdf);
        dialog.setArguments(args);
        showDialog(fragmentManager, dialog, TAG);
    }

    @Override
    protected void notifyListener(ExternalLinkListener listener) {
        listener.openLink(url,isPdf);
        dismiss();
    }

    protected String getTitleText() {
        return getString(R.string.alert_external_link_dlg_title);
    }

    @Override
    protected String getMessage() {
        return getString(linkType ? R.string.alert_external_link_dlg_message_0 : R.string.alert_external_link_dlg_message_1);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.alert_external_link_dlg_ok);
    }

    @Override
    protected CharSequence getTitle() {
        return getTitleText();
    }

    @Override
    protected String getNegativeButtonText() {
        return getString(R.string.alert_external_link_dlg_cancel);
    }

    @Override
    public DialogInterface.OnClickListener getNegativeListener() {
        // No callback is attached to the cancel button here.
        return null;
    }

    @Override
    protected void readArguments(Bundle args) {
        url = args.getString("arg_url");
        // A missing key reads back as false, which is Bundle.getBoolean's default, so linkType
        // then selects message_1.
        linkType = args.getBoolean("arg_type");
        isPdf = args.getBoolean("arg_is_pdf");
    }


    public interface ExternalLinkListener {
        /**
         * Called when the user confirms opening external link.
         */
        void openLink(String url, boolean isPdf);
    }
}
