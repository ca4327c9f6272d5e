package com.torleto.dailycharge.view.learn;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.learn.BaseLearnDataPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;

import java.util.List;

/**
 * Base for celebration screens that list DailyTipItem entries from a BaseLearnDataPresenter, which
 * also serves as their celebration presenter. Subclasses supply the presenter, assign recyclerView
 * and call setupRecyclerView. After that, item taps go to openItem, footer taps ask the presenter
 * to expand the list, and each resume reloads the data, which arrives through showItems.
 */
public abstract class BaseLearnDataActivity extends CelebrationActivity implements BaseLearnDataView {

    private LearnAdapter adapter;
    protected RecyclerView recyclerView;

    private final LearnAdapter.OnItemClickListener itemClickListener = new LearnAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(DailyTipItem item) {
            openItem(item);
        }
    };

    private final LearnAdapter.OnFooterClickListener refreshListener = new LearnAdapter.OnFooterClickListener() {
        @Override
        public void onFooterClick() {
            getLearnDataPresenter().expand();
        }
    };

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return getLearnDataPresenter();
    }

    protected abstract BaseLearnDataPresenter getLearnDataPresenter();

    /**
     * Must run before showItems, because adapter is only created here; recyclerView must already
     * be assigned.
     */
    protected void setupRecyclerView() {
        adapter = new LearnAdapter(BaseLearnDataActivity.this);
        adapter.setItemClickListener(itemClickListener);
        adapter.setFooterClickListener(refreshListener);
        recyclerView.setAdapter(adapter);
    }

    protected abstract void openItem(DailyTipItem item);

    @Override
    public void showItems(List<DailyTipItem> items, boolean expanded) {
        adapter.setItems(items, expanded);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the list again every time the screen returns to the foreground, not only on
        // first start.
        getLearnDataPresenter().reload();
    }
}
