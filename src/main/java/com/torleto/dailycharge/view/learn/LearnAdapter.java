/*
 * Feeds a RecyclerView with a list of daily tips and, unless it is hidden, one extra footer row
 * after the last tip. setItems replaces the list and the footer flag and redraws everything.
 * getItemCount and getItemViewType then treat position items.size() as the footer, and
 * onCreateViewHolder builds either a tip row or a footer sized to fill the screen below five rows.
 * Tip clicks and the footer button go to listeners that are read at click time, so they may be set
 * before or after binding.
 */
package com.torleto.dailycharge.view.learn;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.DateFormats;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;

import java.util.List;

public class LearnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Integer.MIN_VALUE marks the footer height as not yet measured. It is computed when the first
     * footer is created and reused afterwards without being measured again.
     */
    private int footerHeight = Integer.MIN_VALUE;
    private Activity activity;
    private List<DailyTipItem> items;
    private boolean footerHidden;
    private OnItemClickListener itemClickListener;
    private OnFooterClickListener footerClickListener;

    LearnAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the row just past the last tip is the footer (type 1); when the footer is hidden,
        // getItemCount never reaches that position. Every other row gets the base adapter's
        // default type, 0.
        if (position == items.size()) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Before the first setItems the list is null and the adapter reports no rows. With 3 tips,
        // the count is 3 when the footer is hidden and 4 when it is shown.
        if (items == null) return 0;
        return footerHidden ? items.size(): items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // default falls through to case 0, so any type other than 1 gets a tip row.
            default:
            case 0: return createItemViewHolder(parent);
            case 1: return createFooterViewHolder(parent);
        }
    }

    private RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learn_data, parent, false);
        return new ItemViewHolder(view);
    }

    private RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learn_data_footer, parent, false);
        // The stored height is applied to every footer view, so all footers share the size
        // measured the first time.
        if (footerHeight == Integer.MIN_VALUE) footerHeight = computeFooterHeight();
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight));
        return new FooterViewHolder(view);
    }

    // Screen height left below five items and the bars, but never less than the button with its padding.
    private int computeFooterHeight() {
        Resources resources = activity.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int height = displayMetrics.heightPixels;

        int itemHeight = resources.getDimensionPixelSize(R.dimen.item_learn_data_height);
        int statusBarHeight = getStatusBarHeight(resources);
        int actionBarHeight = getActionBarHeight(displayMetrics);

        // Example: a 1920 px screen, 150 px rows, a 72 px status bar and a 168 px action bar leave
        // 1920 - (750 + 72 + 168) = 930 px.
        height -= itemHeight * 5 + statusBarHeight + actionBarHeight;

        int dividersOnTheScreen = (int) (itemHeight / resources.getDimension(R.dimen.item_learn_data_height)) * 16;
        height -= dividersOnTheScreen;

        int paddingHeight = resources.getDimensionPixelSize(R.dimen.footer_learn_data_padding);
        int buttonHeight = resources.getDimensionPixelSize(R.dimen.green_button_height);

        // With 24 px padding and a 96 px button the floor is 2 * 24 + 96 = 144 px, so on a short
        // screen where the subtraction goes below that, or negative, the footer is still 144 px
        // tall.
        int minimumHeight = 2 * paddingHeight + buttonHeight;
        if (height < minimumHeight) {
            height = minimumHeight;
        }

        return height;
    }

    private int getActionBarHeight(DisplayMetrics displayMetrics) {
        int actionBarHeight = 0;
        TypedValue value = new TypedValue();
        // When the theme does not resolve actionBarSize the action bar counts as 0 px; a resolved
        // value is a complex dimension converted with the screen's metrics.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, displayMetrics);
        }
        return actionBarHeight;
    }

    private int getStatusBarHeight(Resources resources) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and the status bar then
        // counts as 0 px.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows need no binding; their button listener is attached once, when the holder is
        // created.
        if (holder instanceof ItemViewHolder) {
            final DailyTipItem item = items.get(position);
            // The item is stored as the row's tag and read back on click, so a recycled row
            // reports the tip it was last bound to.
            holder.itemView.setTag(item);
            bindItem((ItemViewHolder) holder, item);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is checked on each click, so clicks that happen before
                    // setItemClickListener are ignored.
                    if (itemClickListener != null) {
                        DailyTipItem tag = (DailyTipItem) v.getTag();
                        itemClickListener.onItemClick(tag);
                    }
                }
            });
        }
    }

    private void bindItem(ItemViewHolder holder, DailyTipItem item) {
        holder.titleView.setText(item.getTitle());
        // A tip without a date clears the date text instead of leaving a previous tip's date on a
        // recycled row.
        holder.dateView.setText(item.getDate() == null ? null : DateFormats.formatDate(item.getDate()));
        holder.viewedIcon.setImageResource(item.isViewed() ? R.drawable.ic_breakcheck_active : R.drawable.ic_breakcheck_inactive);
    }

    void setFooterClickListener(OnFooterClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
    }

    void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<DailyTipItem> items, boolean showFooter) {
        // The list is kept by reference, and notifyDataSetChanged rebinds every row and applies
        // the new footer flag in one step.
        this.items = items;
        this.footerHidden = !showFooter;

        notifyDataSetChanged();
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);

            // The click goes through the adapter's current footerClickListener, checked for null
            // at click time.
            itemView.findViewById(R.id.view_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerClickListener != null) {
                        footerClickListener.onFooterClick();
                    }
                }
            });
        }

    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final ImageView viewedIcon;
        private final TextView dateView;

        ItemViewHolder(View itemView) {
            super(itemView);

            // The three views are looked up once per holder and reused on every bind.
            titleView = itemView.findViewById(R.id.title);
            dateView = itemView.findViewById(R.id.date);
            viewedIcon = itemView.findViewById(R.id.viewed);
        }

    }

    interface OnFooterClickListener {
        void onFooterClick();
    }

    interface OnItemClickListener {
        void onItemClick(DailyTipItem item);
    }

}
