/*
 * Defines the passcode settings screen. start launches it through the PasscodeSettingsActivity_
 * builder. The change-passcode handler opens ChangePasscodeActivity and records an event titled
 * with a string resource. getMenuResId returns null instead of a menu resource id.
 */
package com.torleto.dailycharge.view.settings;

import android.content.Context;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.passcode.ChangePasscodeActivity;

public class PasscodeSettingsActivity extends BaseActivity {

    public static void start(Context context) {
        PasscodeSettingsActivity_.intentBuilder(context).start();
    }

    protected void onChangePasscodeClick() {
        ChangePasscodeActivity.start(this);
        trackTitleEvent(getString(R.string.passcode_settings_change_action));
    }

    @Override
    protected Integer getMenuResId() {
        return null;
    }

}
