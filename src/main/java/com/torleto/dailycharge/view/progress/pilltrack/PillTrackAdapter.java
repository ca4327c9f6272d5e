/*
 * Lists one month calendar per entry, where each entry maps a month date to that month's PillPast
 * records. An optional footer with a button can follow the entries. When footerVisible is set, the
 * count grows by one and the position after the last entry gets view type 1. Month rows are
 * PillTrackMonthView layouts that receive the listener at creation. The footer button forwards to
 * onButtonClick.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.view.adapter.ItemListAdapter;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class PillTrackAdapter extends ItemListAdapter<Map.Entry<LocalDate, List<PillPast>>, RecyclerView.ViewHolder> {

    private PillTrackListener listener;
    /**
     * Toggled only by setFooterVisible, which calls no notify method, so the change shows only
     * when the list is next refreshed.
     */
    private boolean footerVisible;

    public PillTrackAdapter(PillTrackListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (footerVisible) {
            count++;
        }
        return count;
    }

    // The footer occupies the position right after the last item
    @Override
    public int getItemViewType(int position) {
        // Example: with three entries, positions 0 to 2 are months and position 3 is the footer,
        // but only when footerVisible adds that extra slot.
        if (position == getItems().size()) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_learn_data_footer, parent, false),
                    listener);

        } else {
            return new PillTrackViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_calendar_view, parent, false),
                    listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders need no binding, since their only state is the click handler set in the
        // constructor.
        if (holder instanceof PillTrackViewHolder) {
            PillTrackViewHolder monthViewHolder = (PillTrackViewHolder) holder;
            monthViewHolder.bind(getItem(position));
        }
    }

    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
    }

    private class PillTrackViewHolder extends RecyclerView.ViewHolder {

        private PillTrackMonthView monthView;

        PillTrackViewHolder(View parentView, PillTrackListener listener) {
            super(parentView);
            // The root of item_calendar_view must be a PillTrackMonthView for this cast to hold.
            monthView = (PillTrackMonthView) parentView;
            // Set once per holder, before any bind, because the month view hands it on to every
            // day cell it creates.
            monthView.setListener(listener);
        }

        void bind(Map.Entry<LocalDate, List<PillPast>> item) {
            monthView.showMonth(item.getKey(), item.getValue());
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View parentView, PillTrackListener listener) {
            super(parentView);

            parentView.findViewById(R.id.view_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onButtonClick();
                    }
                }
            });
        }
    }
}
