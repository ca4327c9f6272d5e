/*
 * Binds a pill-dose row: the reminder's time split into a clock part and an am/pm part, plus a
 * pluralised pill count.
 */
package com.torleto.dailycharge.view.reminders;

import android.view.View;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.DateFormats;
import com.torleto.dailycharge.view.adapter.ItemListAdapter;
import com.torleto.dailycharge.view.adapter.SelectableAdapter;
import com.torleto.dailycharge.view.reminders.model.ReminderItem;
import com.torleto.dailycharge.view.reminders.model.ReminderListItem;

class DoseViewHolder
        extends SelectableViewHolder {

    private TextView timeView;
    private TextView ampmView;
    private TextView pillsView;

    DoseViewHolder(View itemView, SelectableAdapter adapter, ItemListAdapter.ItemClickListener clickListener) {
        super(itemView, adapter, clickListener);
        timeView = itemView.findViewById(R.id.time);
        ampmView = itemView.findViewById(R.id.ampm);
        pillsView = itemView.findViewById(R.id.pills);
    }

    @Override
    protected void bindContent(ReminderListItem item) {
        // Reads only pillReminder, so the item bound here must carry one.
        ReminderItem reminder = item.pillReminder;
        String time = DateFormats.formatTime(reminder.hour, reminder.minute);
        // Splits at the first space of the formatted time: a string such as "8:05 PM" gives "8:05"
        // and "PM". The formatted time must contain a space, since indexOf returning -1 makes
        // substring(0, -1) throw.
        timeView.setText(time.substring(0, time.indexOf(' ')));
        ampmView.setText(time.substring(time.indexOf(' ') + 1));
        // pillCount picks the plural form and also fills in the number; in English 1 picks the
        // singular text and 3 the plural.
        pillsView.setText(pillsView.getContext().getResources().getQuantityString(R.plurals.take_n_pills, reminder.pillCount, reminder.pillCount));
    }
}
