package com.torleto.dailycharge.view.passcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.BaseActivity;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

/**
 * Sets a new PIN: it is entered twice, and only two equal entries of PIN_LENGTH digits are stored.
 * Ends with RESULT_OK once the PIN is set; Back leaves without a PIN.
 */
public class SetPasscodeActivity extends BaseActivity {
    static final int PIN_LENGTH = 4;

    protected TextView titleText;
    protected EditText pinInput;
    protected TextView errorText;
    /**
     * The first entry of the new PIN; null until it is given and again after a mismatch.
     */
    private String newPin;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SetPasscodeActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode);
        titleText = findViewById(R.id.passcode_title);
        pinInput = findViewById(R.id.passcode_input);
        errorText = findViewById(R.id.passcode_error);
        titleText.setText(R.string.passcode_set_title);
        findViewById(R.id.passcode_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onPinEntered(pinInput.getText().toString());
            }
        });
    }

    protected void onPinEntered(String pin) {
        pinInput.setText("");
        errorText.setText("");
        if (newPin == null) {
            if (pin.length() != PIN_LENGTH) {
                errorText.setText(R.string.passcode_error_length);
            } else {
                newPin = pin;
                titleText.setText(R.string.passcode_confirm_title);
            }
        } else if (newPin.equals(pin)) {
            savePasscode(pin);
            setResult(RESULT_OK);
            finish();
        } else {
            newPin = null;
            titleText.setText(R.string.passcode_set_title);
            errorText.setText(R.string.passcode_error_mismatch);
        }
    }

    protected void savePasscode(String pin) {
        LockManager.getInstance().getAppLock().setPasscode(pin);
    }
}
