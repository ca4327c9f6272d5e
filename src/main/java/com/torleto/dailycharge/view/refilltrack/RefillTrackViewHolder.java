/*
 * Shows one refill track row as the medication name plus a checked or unchecked checkmark image.
 * Only taps on the checkmark reach the shared item click listener, together with the holder's
 * current adapter position, and the listener decides what the tap does.
 */
package com.torleto.dailycharge.view.refilltrack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.view.adapter.ItemListAdapter;

class RefillTrackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView medicationName;
    private ImageView checkmark;

    private ItemListAdapter.ItemClickListener listener;

    RefillTrackViewHolder(View itemView, ItemListAdapter.ItemClickListener listener) {
        super(itemView);
        this.listener = listener;

        medicationName = (TextView) itemView.findViewById(R.id.medication);
        checkmark = (ImageView) itemView.findViewById(R.id.checkmark);
        checkmark.setOnClickListener(this);
    }

    /**
     * Runs on every reuse of a recycled holder, so both the text and the image are set each time.
     * Setting the image only for one of the two states would leave the previous row's checkmark
     * showing.
     */
    void bind(RefillTrack track) {
        medicationName.setText(track.getMedication());
        boolean isTracked = track.getTracked();

        checkmark.setImageResource(isTracked ? R.drawable.ic_pilltracker_checked
                : R.drawable.ic_pilltracker_unchecked);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1), for example while a row
            // is being removed. The listener receives it unfiltered and must check the range
            // itself.
            listener.onItemClick(getAdapterPosition());
        }
    }
}
