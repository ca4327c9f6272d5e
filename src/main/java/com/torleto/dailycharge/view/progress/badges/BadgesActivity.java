/*
 * Shows all badges in a three-column grid and supplies its presenter to CelebrationActivity as the
 * celebration presenter. The presenter and recyclerView fields are filled from outside this class,
 * and setupRecyclerView must run before setData since setData uses the adapter it creates.
 */
package com.torleto.dailycharge.view.progress.badges;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.progress.badges.BadgesPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;

import java.util.List;

public class BadgesActivity extends CelebrationActivity implements BadgesView {

	/**
	 * Package-private so the presenter binder in the same package can assign it; it is null until
	 * bound, and onResume dereferences it.
	 */
	BadgesPresenter presenter;

	@Override
	protected CelebrationPresenter getCelebrationPresenter() {
		return presenter;
	}

	protected BadgesPresenter createPresenter() {
		return DailyChargeApplication.getInstance()
				.getAppComponent()
				.badgesPresenterComponent()
				.getPresenter();
	}

	RecyclerView recyclerView;

	private BadgeListAdapter adapter;

	void setupRecyclerView() {
		adapter = new BadgeListAdapter();
		final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// Rows the adapter reports as non-earned span all three columns; every other
				// position takes one column, so three earned badges fill a row.
				if (adapter.isNonEarnedRow(position))
					return 3;
				else
					return 1;
			}
		});
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void setData(List<Badge> earnedBadges, List<Badge> unearnedBadges) {
		adapter.setBadges(earnedBadges, unearnedBadges);
	}

	@Override
	protected void onResume() {
		super.onResume();
		presenter.loadNextCelebration();
	}

}
