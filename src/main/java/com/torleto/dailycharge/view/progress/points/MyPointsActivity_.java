/*
 * Subclass of MyPointsActivity that does the view wiring. onCreate registers it with its own
 * OnViewChangedNotifier and loads the activity_my_points layout. Every setContentView variant then
 * fires onViewChanged, which looks up each widget by id, attaches the log-in and register click
 * handlers and sets up the toolbar. The class also saves and restores the wasConnected flag across
 * recreation, routes toolbar menu items to the base class's actions, and supplies IntentBuilder_
 * so callers can start the screen with chosen flags.
 */
package com.torleto.dailycharge.view.progress.points;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyPointsActivity_
		extends MyPointsActivity
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Makes this instance's notifier the current one, so the registration in init_ lands on
		// it. The previous notifier is put back once super.onCreate finishes, which keeps nested
		// setups apart.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// The layout is set after super.onCreate, so views are looked up only when this call
		// triggers onViewChanged; the widget fields stay null before that.
		setContentView(R.layout.activity_my_points);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		restoreState(savedInstanceState);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each overload notifies only after the content is set, so the lookups in onViewChanged
		// see the new hierarchy.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// This key must match the one read in restoreState; wasConnected is the only value carried
		// across recreation here.
		outState.putBoolean("wasConnected", wasConnected);
	}

	private void restoreState(Bundle savedInstanceState) {
		// The bundle is null on a first launch, which leaves wasConnected at its initial value.
		if (savedInstanceState == null) {
			return;
		}
		wasConnected = savedInstanceState.getBoolean("wasConnected");
	}

	public static MyPointsActivity_.IntentBuilder_ builder(Context context) {
		return new MyPointsActivity_.IntentBuilder_(context);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Settings, privacy policy, terms of use and the home arrow are consumed here by returning
		// true; any other id falls through to the base class.
		int itemId_ = item.getItemId();
		if (itemId_ == R.id.action_settings) {
			openSettings();
			return true;
		} else if (itemId_ == R.id.action_privacy_policy) {
			openPrivacyPolicy();
			return true;
		} else if (itemId_ == R.id.action_terms_of_use) {
			openTermsOfUse();
			return true;
		} else if (itemId_ == android.R.id.home) {
			navigateBack();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
		celebrationContainer = hasViews.internalFindViewById(R.id.root_layout);
		levelIcon = (ImageView) hasViews.internalFindViewById(R.id.icon);
		nextLevelIcon = (ImageView) hasViews.internalFindViewById(R.id.next_level_icon);
		nextLevelText = (TextView) hasViews.internalFindViewById(R.id.next_level_text);
		level = (TextView) hasViews.internalFindViewById(R.id.level);
		levelPoints = (TextView) hasViews.internalFindViewById(R.id.level_points);
		progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progress);
		availablePoints = (TextView) hasViews.internalFindViewById(R.id.available_points);
		redeemInfo = (TextView) hasViews.internalFindViewById(R.id.redeem_info);
		redeemHint = (TextView) hasViews.internalFindViewById(R.id.redeem_hint);
		redeemUnlocked = (TextView) hasViews.internalFindViewById(R.id.redeem_unlocked);
		authorisationPanel = (View) hasViews.internalFindViewById(R.id.authorisation_panel);
		redeemPanel = (View) hasViews.internalFindViewById(R.id.redeem_panel);
		donationHistory = hasViews.internalFindViewById(R.id.donation_history);
		{
			View view = hasViews.internalFindViewById(R.id.log_in);
			// The null check lets a layout without this button still bind.
			if (view != null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						MyPointsActivity_.this.openLogin();
					}
				});
			}
		}
		{
			View view = hasViews.internalFindViewById(R.id.register_now);
			if (view != null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						MyPointsActivity_.this.openRegistration();
					}
				});
			}
		}
		// Runs last, after toolbar has been looked up above.
		setupToolbar();
	}

	public static class IntentBuilder_
			extends ActivityIntentBuilder<MyPointsActivity_.IntentBuilder_> {

		private Fragment fragment;
		private androidx.fragment.app.Fragment supportFragment;

		public IntentBuilder_(Context context) {
			super(context, MyPointsActivity_.class);
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			// Starts from the most specific caller available: support fragment, then platform
			// fragment, then an Activity context. A plain Context cannot receive a result, so in
			// that case it only starts the activity and requestCode is dropped.
			if (supportFragment != null) {
				supportFragment.startActivityForResult(intent, requestCode);
			} else {
				if (fragment != null) {
					fragment.startActivityForResult(intent, requestCode, lastOptions);
				} else {
					if (context instanceof Activity) {
						ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
					} else {
						context.startActivity(intent, lastOptions);
					}
				}
			}
			return new PostActivityStarter(context);
		}
	}

}
