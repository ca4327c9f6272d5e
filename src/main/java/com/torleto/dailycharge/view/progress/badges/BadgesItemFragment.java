/*
 * Shows a progress card with three badges, each as an icon and a title. On every resume it starts
 * its presenter, which is expected to answer through setData; each of the first three items is
 * drawn into its own view holder, with an icon that depends on whether the badge was earned.
 */
package com.torleto.dailycharge.view.progress.badges;

import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenter;
import com.torleto.dailycharge.view.BaseFragment;

import java.util.List;

public class BadgesItemFragment extends BaseFragment implements BadgesItemView {

	public static final String TAG = BadgesItemFragment.class.getName();

	BadgesItemPresenter presenter;

	private static class ViewHolder {
		public ImageView icon;
		public TextView label;
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.start();
	}

	private ViewHolder firstViewHolder;

	private ViewHolder secondViewHolder;

	private ViewHolder thirdViewHolder;

	@Override
	public void setData(List<BadgeItem> data) {
		// Fewer than three items is rejected; items beyond the third are ignored.
		if (data.size() < 3)
			throw new IllegalArgumentException("Data must have 3 items");
		bindItem(data.get(0), firstViewHolder);
		bindItem(data.get(1), secondViewHolder);
		bindItem(data.get(2), thirdViewHolder);
	}

	private void bindItem(BadgeItem item, ViewHolder viewHolder) {
		final Badge type = item.badge;
		// Earned badges get the active progress icon, others the hidden one; the title is the same
		// either way.
		final int activeIconId = item.earned ? BadgeResources.getProgressActiveIconRes(type) : BadgeResources.getProgressHiddenIconRes(type);
		final int labelId = BadgeResources.getTitleRes(type);
		viewHolder.icon.setImageResource(activeIconId);
		viewHolder.label.setText(labelId);
	}

	BadgesItemPresenter providePresenter() {
		return DailyChargeApplication.getInstance()
				.getAppComponent()
				.badgesItemPresenterComponent()
				.getPresenter();
	}
}
