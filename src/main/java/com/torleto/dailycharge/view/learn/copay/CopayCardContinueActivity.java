/*
 * Shows an introduction screen for co-pay card enrollment. Its only action is the Continue button,
 * which logs an analytics event, opens the enrollment activity and closes this screen. The title
 * comes from getScreenTitle, and the toolbar is looked up before setupToolbar is called.
 */
package com.torleto.dailycharge.view.learn.copay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.BaseActivity;

/**
 * Shown when the user has no co-pay card: Continue opens the enrollment page, where a card can be
 * captured and stored.
 */
public class CopayCardContinueActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CopayCardContinueActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copay_card_continue);
        setTitle(getScreenTitle());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar();
        findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged before navigating, so the tap is recorded even though this screen
                // finishes right after.
                trackEvent("Co-pay Coupon Card", "Tap - Continue to Enrollment");
                startActivity(new Intent(CopayCardContinueActivity.this, CopayCardEnrollmentActivity_.class));
                // Finishing removes this screen from the back stack, so Back from enrollment
                // returns past it instead of showing it again.
                finish();
            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.copay_card_continue_title);
    }
}
