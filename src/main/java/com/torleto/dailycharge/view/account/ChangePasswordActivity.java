/*
 * Hosts the change-password flow in one container, swapping in the email, security-questions and
 * new-password fragments as they are requested. Each screen is pushed onto the back stack under
 * its tag, and it is skipped if a fragment with that tag is already found. Back presses pop one
 * screen at a time until only the first remains; the next back press closes the activity.
 */
package com.torleto.dailycharge.view.account;

import android.content.Intent;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.ChangePasswordPresenter;
import com.torleto.dailycharge.view.BaseActivity;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView, AccountHost {

    ChangePasswordPresenter presenter;

    private void showFragment(androidx.fragment.app.Fragment fragment, String tag) {
        // replace plus addToBackStack makes every screen, the first one included, a back-stack
        // entry, which onBackPressed counts.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack((String) null)
                .commit();
    }

    @Override
    protected Integer getMenuResId() {
        return null;
    }

    public static void start(BaseActivity activity) {
        Intent intent = ChangePasswordActivity_.builder(activity).get();
        putActivityInAppContent(activity, intent);
        activity.startActivity(intent);
    }

    ChangePasswordPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().changePasswordPresenterProvider().getChangePasswordPresenter();
    }

    private boolean isFragmentAbsent(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    @Override
    public void openNextScreen(String email, int flowType, int viewIndex, String password, String secretAnswers) {
        // Skips the push when a fragment with this tag is already in the manager, so a repeated
        // request does not stack a second copy.
        if (isFragmentAbsent(NewPasswordFragment.TAG)) {
            showFragment(NewPasswordFragment.newInstance(email, flowType, viewIndex, password, secretAnswers), NewPasswordFragment.TAG);
        }
    }

    @Override
    public void showEnterEmailScreen() {
        if (isFragmentAbsent(EmailAddressFragment.TAG)) {
            showFragment(EmailAddressFragment.newInstance(), EmailAddressFragment.TAG);
        }
    }

    @Override
    public void showSecurityQuestionsScreen(String email) {
        // This screen is tagged with SecurityQuestionsFragment.className, while the other two use
        // their TAG constants.
        if (isFragmentAbsent(SecurityQuestionsFragment.className)) {
            showFragment(SecurityQuestionsFragment.newInstance(email), SecurityQuestionsFragment.className);
        }
    }

    @Override
    public void onBackPressed() {
        // With one entry left, popping would empty the container, so the activity finishes
        // instead. For example, showing email and then security questions gives two entries: the
        // first back returns to the email screen, and the second closes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
