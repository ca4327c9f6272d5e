/*
 * Binds a refill row: the medication name and how many days remain until the refill's fire time,
 * or a same-day text when no days remain.
 */
package com.torleto.dailycharge.view.reminders;

import android.view.View;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.adapter.ItemListAdapter;
import com.torleto.dailycharge.view.adapter.SelectableAdapter;
import com.torleto.dailycharge.view.reminders.model.RefillItem;
import com.torleto.dailycharge.view.reminders.model.ReminderListItem;

import java.util.Calendar;

import org.joda.time.LocalDate;

public class RefillViewHolder
        extends SelectableViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    private TextView medicationView;
    private TextView refillTimeView;

    public RefillViewHolder(View itemView, SelectableAdapter adapter, ItemListAdapter.ItemClickListener clickListener) {
        super(itemView, adapter, clickListener);
        medicationView = itemView.findViewById(R.id.medication);
        refillTimeView = itemView.findViewById(R.id.refill_time);
    }

    @Override
    protected void bindContent(ReminderListItem item) {
        RefillItem refill = item.refillReminder;
        medicationView.setText(refill.medication);
        Calendar c = Calendar.getInstance();
        // Counts whole calendar days between today and the fire date in the default time zone,
        // ignoring time of day. At 23:00 with a fire time of 01:00 the next day, this gives 1; two
        // times on the same date give 0; a past fire date gives a negative count.
        int daysLeft = org.joda.time.Days.daysBetween(new LocalDate(c.getTimeInMillis()),
                new LocalDate(refill.timeToFireTimestamp)).getDays();
        // Zero has its own string. Any other count, for example 4, selects a plural form and fills
        // in "4" as the day count.
        if (daysLeft == 0) {
            refillTimeView.setText(R.string.refill_is_available_today);
        }
        else {
            refillTimeView.setText(itemView.getContext().getResources().
                    getQuantityString(R.plurals.refill_will_be_available_in_n_days, daysLeft, daysLeft));
        }
    }
}
