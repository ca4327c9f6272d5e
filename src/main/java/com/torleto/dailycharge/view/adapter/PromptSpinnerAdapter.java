/*
 * Wraps another spinner adapter and puts one prompt row in front of its items, so each position
 * after 0 maps to that position minus one in the delegate. A one-item ArrayAdapter draws the
 * prompt in the closed spinner. The prompt row cannot be selected and shows as an empty view in
 * the drop-down list. Observers and the empty state come from the delegate.
 */
package com.torleto.dailycharge.view.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public class PromptSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    private final SpinnerAdapter delegate;
    private final ArrayAdapter<String> promptAdapter;
    private final Context          context;

    public PromptSpinnerAdapter(final SpinnerAdapter delegate, final Context context, final String prompt, final int layoutRes) {
        this.delegate = delegate;
        this.context = context;
        this.promptAdapter = new ArrayAdapter<>(context, layoutRes, new String[]{ prompt });
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(final int i) {
        // Position 0 is the prompt and cannot be selected.
        return i >= 1;
    }

    @Override
    public void registerDataSetObserver(final DataSetObserver dataSetObserver) {
        delegate.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(final DataSetObserver dataSetObserver) {
        delegate.unregisterDataSetObserver(dataSetObserver);
    }

    @Override
    public int getCount() {
        // One extra row for the prompt at position 0, unless the delegate has no items
        int count = delegate.getCount();
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public Object getItem(final int i) {
        return i < 1 ? null : delegate.getItem(i - 1);
    }

    @Override
    public long getItemId(final int i) {
        // The prompt row gets id -1 (position 0 minus one), and other rows take the delegate's id
        // for their position minus one.
        return i < 1 ? i - 1 : delegate.getItemId(i - 1);
    }

    @Override
    public boolean hasStableIds() {
        return delegate.hasStableIds();
    }

    @Override
    public View getView(final int position, final View converView, final ViewGroup parent) {
        if (position < 1) {
            return promptAdapter.getView(position, converView, parent);
        } else {
            // Passing a null convertView makes the delegate build its own view, because with a
            // single view type the recycled view may have come from the prompt adapter.
            return delegate.getView(position - 1, null, parent);
        }
    }

    @Override
    public int getItemViewType(final int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public View getDropDownView(final int i, final View view, final ViewGroup viewGroup) {
        if (i < 1) {
            // An empty View keeps the prompt text out of the drop-down list.
            return new View(context);
        } else {
            return delegate.getDropDownView(i - 1, null, viewGroup);
        }
    }
}
