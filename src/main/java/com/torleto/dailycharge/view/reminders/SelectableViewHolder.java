/*
 * Base holder for reminder rows that turns taps and long presses into selection changes on the
 * shared SelectableAdapter. A long press always toggles the row. A plain tap toggles it only while
 * some row is checked; otherwise the tap goes to the click listener as a position. bind lets the
 * subclass fill the content and then picks the background: while anything is checked, every bound
 * row uses the activated-indicator drawable, and the checked rows are marked activated.
 */
package com.torleto.dailycharge.view.reminders;

import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.view.adapter.ItemListAdapter;
import com.torleto.dailycharge.view.adapter.SelectableAdapter;
import com.torleto.dailycharge.view.reminders.model.ReminderListItem;

public abstract class SelectableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private final ItemListAdapter.ItemClickListener clickListener;
    private final SelectableAdapter selectionAdapter;
    /**
     * Both ids are resolved from the row's theme once per holder; getResourceId yields 0 if the
     * theme lacks the attribute.
     */
    private final int defaultBackgroundResId;
    private final int activatedBackgroundResId;

    public SelectableViewHolder(View itemView, SelectableAdapter selectionAdapter, ItemListAdapter.ItemClickListener clickListener) {
        super(itemView);

        this.selectionAdapter = selectionAdapter;
        this.clickListener = clickListener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        itemView.setLongClickable(true);

        // The order of this attribute array fixes the indexes 0 and 1 read below.
        TypedArray styledAttributes = itemView.getContext().obtainStyledAttributes(new int[]{
                android.R.attr.selectableItemBackground,
                android.R.attr.activatedBackgroundIndicator});
        defaultBackgroundResId = styledAttributes.getResourceId(0, 0);
        activatedBackgroundResId = styledAttributes.getResourceId(1, 0);
        // The TypedArray is recycled only after both ids have been read.
        styledAttributes.recycle();
    }

    protected abstract void bindContent(ReminderListItem item);

    public void bind(ReminderListItem item) {
        bindContent(item);
        // The choice depends on the whole list's selection state, so rows switch backgrounds only
        // when they are rebound after selection starts or ends.
        itemView.setBackgroundResource(selectionAdapter.hasCheckedItems() ? activatedBackgroundResId : defaultBackgroundResId);
        itemView.setActivated(selectionAdapter.isChecked(getAdapterPosition()));
    }

    @Override
    public void onClick(View v) {
        // When something is already checked, a tap toggles this row instead of opening it.
        if (selectionAdapter.hasCheckedItems()) {
            boolean isSelected = selectionAdapter.isChecked(getAdapterPosition());
            selectionAdapter.setChecked(getAdapterPosition(), !isSelected);
        } else {
            if (clickListener != null) {
                clickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        boolean isSelected = selectionAdapter.isChecked(getAdapterPosition());
        selectionAdapter.setChecked(getAdapterPosition(), !isSelected);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
