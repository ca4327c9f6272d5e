/*
 * Subclass of PointsFragment that inflates fragment_points_item, binds its widgets once the view
 * exists and releases them when the view is destroyed. onCreate registers it with its own
 * OnViewChangedNotifier. onViewCreated then fires onViewChanged, whose lookups go through
 * rootView.
 */
package com.torleto.dailycharge.view.progress.points;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PointsFragment_ extends PointsFragment implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	private void initInjection(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The parent's view is used if it supplies one. Otherwise the layout is inflated without
		// attaching, since the fragment manager adds it to the container.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_points_item, container, false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Notifies only after the view exists, so onViewChanged finds every widget inside
		// rootView.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Returns null before onCreateView and after onDestroyView, when rootView is unset.
		return (rootView == null) ? null : (T) rootView.findViewById(id);
	}

	public static FragmentBuilder_ fragmentBuilder() {
		return new FragmentBuilder_();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		redeemPoints = hasViews.internalFindViewById(R.id.redeem_points);
		levelIcon = (ImageView) hasViews.internalFindViewById(R.id.level_icon);
		level = (TextView) hasViews.internalFindViewById(R.id.level);
		availablePoints = (TextView) hasViews.internalFindViewById(R.id.available_points);
		{
			View view = hasViews.internalFindViewById(R.id.explore_points);
			if (view != null) {
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						PointsFragment_.this.openMyPoints();
					}
				});
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the references stops the destroyed view hierarchy from being held while the
		// fragment instance lives on. The widgets are looked up again on the next onViewCreated.
		rootView = null;
		redeemPoints = null;
		levelIcon = null;
		level = null;
		availablePoints = null;
	}

	public static class FragmentBuilder_
			extends FragmentBuilder<PointsFragment_.FragmentBuilder_, PointsFragment> {

		@Override
		public PointsFragment build() {
			PointsFragment_ fragment_ = new PointsFragment_();
			// The args collected by the builder become the fragment's arguments.
			fragment_.setArguments(args);
			return fragment_;
		}
	}

}
