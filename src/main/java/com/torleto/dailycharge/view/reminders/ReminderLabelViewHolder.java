/*
 * Binds a label row that shows the item's label text and does not react to taps.
 */
package com.torleto.dailycharge.view.reminders;

import android.view.View;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.adapter.ItemListAdapter;
import com.torleto.dailycharge.view.adapter.SelectableAdapter;
import com.torleto.dailycharge.view.reminders.model.ReminderListItem;

public class ReminderLabelViewHolder
        extends SelectableViewHolder {

    private final TextView labelView;

    public ReminderLabelViewHolder(View itemView, SelectableAdapter adapter, ItemListAdapter.ItemClickListener clickListener) {
        super(itemView, adapter, clickListener);
        // Clears any click and long-click listeners on the row and turns long-click off, so label
        // rows react to neither taps nor long presses.
        itemView.setOnClickListener(null);
        itemView.setOnLongClickListener(null);
        itemView.setLongClickable(false);
        labelView = itemView.findViewById(R.id.reminder_label);
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    protected void bindContent(ReminderListItem item) {
        labelView.setText(item.label);
    }
}
