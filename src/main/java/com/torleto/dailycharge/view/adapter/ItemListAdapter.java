/*
 * Base RecyclerView adapter that holds the model list and reports its size as the item count,
 * while subclasses bind rows through getItem.
 */
package com.torleto.dailycharge.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic ItemList adapter
 *
 * @param <T> model item type
 * @param <VH> view holder type
 */
public abstract class ItemListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(final List<T> items) {
        // Keeps the given list itself rather than a copy, then asks RecyclerView to rebind every
        // row.
        this.items = items;
        notifyDataSetChanged();
    }

    public T getItem(final int position) {
        return items.get(position);
    }

    protected List<T> getItems() {
        return items;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
