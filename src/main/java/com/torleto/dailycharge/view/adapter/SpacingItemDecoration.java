/*
 * Adds equal spacing to the left, right and bottom of each item and above only the first, so
 * adjacent rows are separated by one spacing rather than two.
 */
package com.torleto.dailycharge.view.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(final int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Views that have no adapter position get no top gap.
        outRect.top    = parent.getChildAdapterPosition(view) == 0 ? spacing : 0;
        outRect.bottom = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
