package com.torleto.dailycharge.view.passcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.BaseActivity;

/**
 * Shown while the app lock is locked out after too many wrong PINs. The app lock ignores it
 * (DailyChargeApplication), so it never starts the unlock screen on top of it.
 */
public class LockoutActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LockoutActivity.class));
    }

    /**
     * Like Welcome, outside in-app content: a locked-out user does not count as opening the app.
     */
    @Override
    protected boolean isInAppContent() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode_lockout);
    }
}
