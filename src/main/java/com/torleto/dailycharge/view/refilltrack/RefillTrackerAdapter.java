/*
 * Shows RefillTrack items as rows and turns a checkmark tap into a request to flip that track's
 * tracked state. Each holder gets this adapter as its click listener. onItemClick reads the tapped
 * item, negates getTracked, and passes the track id and the new value to the TrackChangeListener.
 * onItemClick itself leaves the item and the row unchanged.
 */
package com.torleto.dailycharge.view.refilltrack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.view.adapter.ItemListAdapter;

class RefillTrackerAdapter extends ItemListAdapter<RefillTrack, RecyclerView.ViewHolder>
        implements ItemListAdapter.ItemClickListener {

    private TrackChangeListener listener;

    RefillTrackerAdapter(TrackChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a RefillTrackViewHolder for every
        // viewType.
        bindViewHolder((RefillTrackViewHolder) holder, position);
    }

    public RefillTrackViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refill_tracker, parent, false);
        // The adapter itself is the holder's click listener, so each tap comes back to onItemClick
        // with the holder's position.
        return new RefillTrackViewHolder(view, this);
    }

    public void bindViewHolder(RefillTrackViewHolder holder, int position) {
        holder.bind((RefillTrack) getItem(position));
    }

    @Override
    public void onItemClick(int position) {
        // Ignores NO_POSITION (-1) and positions beyond the current list. For example, with 3
        // items both 3 and -1 are dropped.
        if (position < getItemCount() && position >= 0) {
            RefillTrack track = (RefillTrack) this.getItem(position);
            // Sends the opposite of the current state. A tracked track sends false and an
            // untracked one sends true.
            boolean isTracked = !track.getTracked();
            if (listener != null) {
                listener.onTrackChanged(track.getId(), isTracked);
            }
        }
    }

    interface TrackChangeListener {
        void onTrackChanged(String reminderId, boolean isTracked);
    }
}
