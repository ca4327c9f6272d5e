package com.torleto.dailycharge.view.passcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torleto.dailycharge.R;
import com.github.orangegangsters.lollipin.lib.managers.AppLockImpl;

/**
 * Changes the PIN from the passcode settings: the current PIN, when one is set, is checked against the
 * lock given to setLockCallback, then a new one is set as in SetPasscodeActivity. Wrong tries count towards the
 * lock-out, which opens LockoutActivity.
 */
public class ChangePasscodeActivity extends SetPasscodeActivity {

    /**
     * The app's lock, set once by DailyChargeApplication before any screen starts.
     */
    private static AppLockImpl lockCallback;

    private boolean oldPinChecked;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePasscodeActivity.class));
    }

    public static void setLockCallback(AppLockImpl lockCallback) {
        ChangePasscodeActivity.lockCallback = lockCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oldPinChecked = !lockCallback.isPasscodeSet();
        if (!oldPinChecked) {
            titleText.setText(R.string.passcode_change_title);
        }
    }

    @Override
    protected void onPinEntered(String pin) {
        if (oldPinChecked) {
            super.onPinEntered(pin);
            return;
        }
        pinInput.setText("");
        if (lockCallback.checkPasscode(pin)) {
            oldPinChecked = true;
            errorText.setText("");
            titleText.setText(R.string.passcode_set_title);
        } else if (lockCallback.isLockedOut()) {
            LockoutActivity.start(this);
            finish();
        } else {
            errorText.setText(R.string.passcode_error_wrong);
        }
    }

    @Override
    protected void savePasscode(String pin) {
        lockCallback.setPasscode(pin);
    }
}
