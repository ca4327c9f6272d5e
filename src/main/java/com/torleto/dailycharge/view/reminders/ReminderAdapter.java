/*
 * Shows reminder messages grouped under headers in a RecyclerView and tracks which messages are
 * checked through SelectableAdapter's state. The constructor flattens the map into one list of
 * strings, each key followed by its values. getItemViewType tells headers from items by looking a
 * string up among the keys. Header rows only show text; item rows show a checkbox whose changes
 * are written back to the adapter by position.
 */
package com.torleto.dailycharge.view.reminders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.adapter.CheckStateManager;
import com.torleto.dailycharge.view.adapter.SelectableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReminderAdapter
        extends SelectableAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Kept after construction because view types are decided by looking strings up among its keys.
     */
    private HashMap<String, List<String>> reminderMap;

    public ReminderAdapter(CheckStateManager checkStateManager, HashMap<String, List<String>> reminderMap) {
        super(checkStateManager);
        this.reminderMap = reminderMap;

        List<String> items = new ArrayList<>();

        // Groups come out in the map's iteration order, which a HashMap does not fix; within a
        // group the list order is kept. For example, {A=[x, y]} gives [A, x, y].
        for (Map.Entry<String, List<String>> entry : reminderMap.entrySet()) {
            items.add(entry.getKey());
            items.addAll(entry.getValue());
        }

        setItems(items);
    }

    /**
     * Marks as checked every position whose string is in reminders. A null list leaves all state
     * unchanged, and a string present at two positions is checked at both.
     */
    public void checkAll(List<String> reminders) {
        if (reminders == null) {
            return;
        }

        Set<String> reminderSet = new HashSet<>(reminders);

        for (int i = 0; i < getItemCount(); ++i) {
            if (reminderSet.contains(getItem(i))) {
                setChecked(i, true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A string is treated as a header whenever it is a key of the map, wherever it sits in the
        // list.
        String item = (String) getItem(position);
        if (reminderMap.containsKey(item)) {
            return R.id.reminder_message_header;
        }
        else {
            return R.id.reminder_message_item;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    public MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any unknown view type falls through to the checkable item row.
        switch (viewType) {
            case R.id.reminder_message_header:
                return new MessageHeaderViewHolder(inflater.inflate(R.layout.item_reminder_message_header, parent, false));
            case R.id.reminder_message_item:
            default:
                return new CheckableItemViewHolder(inflater.inflate(R.layout.item_reminder_message, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MessageViewHolder) holder, position);
    }

    public void bindViewHolder(MessageViewHolder holder, int position) {
        holder.bind((String) getItem(position));
    }

    public abstract class MessageViewHolder
            extends RecyclerView.ViewHolder {

        public MessageViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(String item);
    }

    private class MessageHeaderViewHolder
            extends MessageViewHolder {

        private TextView headerView;

        public MessageHeaderViewHolder(View v) {
            super(v);
            headerView = v.findViewById(android.R.id.text1);
        }

        @Override
        public void bind(String item) {
            headerView.setText(item);
        }
    }

    private class CheckableItemViewHolder
            extends MessageViewHolder
            implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private CheckBox checkBox;
        private TextView textView;

        public CheckableItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(android.R.id.checkbox);
            textView = itemView.findViewById(android.R.id.text1);
            textView.setOnClickListener(this);
        }

        @Override
        public void bind(String item) {
            textView.setText(item);
            // The listener is removed while the recycled checkbox is set to this position's state,
            // so setting it does not write that state back as a change.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(isChecked(getAdapterPosition()));
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            // Tapping the text toggles the box, which then fires onCheckedChanged just like a
            // direct tap.
            checkBox.toggle();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores the new state under the row's current adapter position.
            setChecked(getAdapterPosition(), isChecked);
        }
    }
}
