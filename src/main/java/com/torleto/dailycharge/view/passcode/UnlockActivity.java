package com.torleto.dailycharge.view.passcode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.github.orangegangsters.lollipin.lib.managers.AppLockActivity;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

/**
 * Lock screen the app lock starts when it closes (DailyChargeApplication passes this class to
 * enableAppLock). A right PIN closes it; after too many wrong ones it opens LockoutActivity.
 */
public class UnlockActivity extends AppLockActivity {

    private EditText pinInput;
    private TextView errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode_unlock);
        ((ImageView) findViewById(R.id.passcode_logo)).setImageResource(LockManager.getInstance().getAppLock().getLogoId());
        pinInput = findViewById(R.id.passcode_input);
        errorText = findViewById(R.id.passcode_error);
        findViewById(R.id.passcode_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkPin(pinInput.getText().toString());
            }
        });
    }

    /**
     * Nothing to do here: checkPin itself closes the screen with RESULT_OK.
     */
    @Override
    public void onPinSuccess(int attempts) {
    }

    @Override
    public void onPinFailure(int attempts) {
        pinInput.setText("");
        errorText.setText(R.string.passcode_error_wrong);
        if (LockManager.getInstance().getAppLock().isLockedOut()) {
            LockoutActivity.start(this);
        }
    }
}
