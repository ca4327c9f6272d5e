/*
 * Hosts the registration flow in one container. It swaps from the first step's fragment to the
 * security-questions fragment and closes when registration finishes. Fragments are identified by
 * their TAG, and each swap is skipped when the target fragment is already present, so a recreated
 * activity keeps the restored step instead of starting over.
 */
package com.torleto.dailycharge.view.account;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.RegistrationPresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.KeyboardHelper;

public class RegistrationActivity extends BaseActivity implements RegistrationView,
        RegistrationActivityListener {

    public static void start(Activity activity) {
        RegistrationActivity_.intentBuilder(activity).start();
    }

    /**
     * Replaces whatever the container holds. The transaction is not added to the back stack, so
     * the earlier step cannot be returned to by popping.
     */
    private void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit();
    }

    private boolean isFragmentAbsent(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    RegistrationPresenter presenter;

    RegistrationPresenter providePresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().registrationPresenterSupplier().getPresenter();
    }

    protected void showFirstStep() {
        // Both tags must be absent. After recreation with step two showing, step one must not
        // replace it.
        if (isFragmentAbsent(RegisterStepOneFragment.TAG) && isFragmentAbsent(RegisterStepTwoFragment.TAG)) {
            replaceFragment(RegisterStepOneFragment.newInstance(), RegisterStepOneFragment.TAG);
        }
    }

    @Override
    public void onRegistrationFinished() {
        finish();
    }

    @Override
    protected Integer getMenuResId() {
        return null;
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);

        // Shows a close icon in place of the usual up arrow.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
    }

    @Override
    public void openSecurityQuestions(String email, String password, String zipCode) {
        KeyboardHelper.hideKeyboard(this);
        // Skips the swap when step two is already present, so repeated calls do not replace it
        // with a second copy.
        if (isFragmentAbsent(RegisterStepTwoFragment.TAG)) {
            replaceFragment(RegisterStepTwoFragment.newInstance(email, password, zipCode),
                    RegisterStepTwoFragment.TAG);
        }
    }
}
