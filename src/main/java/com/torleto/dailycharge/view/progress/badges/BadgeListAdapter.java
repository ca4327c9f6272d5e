/*
 * Feeds a RecyclerView one flat list built from two badge lists: a header row, the earned badges,
 * a second header row, then the badges not yet earned. Each position is sorted into one of four
 * row kinds by arithmetic on the earned count. getItemCount, getItemViewType and getBadgeAt must
 * therefore agree on the same layout. setBadges replaces both lists and asks the view to redraw.
 * Creation inflates one layout per row kind, and binding hands the badge at a position to the
 * matching holder: earned rows show an active icon and title, the others a hidden icon, title and
 * description.
 */
package com.torleto.dailycharge.view.progress.badges;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.Badge;

import java.util.List;

public class BadgeListAdapter extends RecyclerView.Adapter<BadgeListAdapter.BadgeViewHolder> {
    /**
     * Row kinds returned by getItemViewType; createBadgeViewHolder picks a layout and holder class
     * for each value.
     */
    private static final int VIEW_TYPE_EARNED_BADGES_HEADER = 0;
    private static final int VIEW_TYPE_EARNED_BADGE = 1;
    private static final int VIEW_TYPE_NOT_EARNED_BADGES_HEADER = 2;
    private static final int VIEW_TYPE_NOT_EARNED_BADGE = 3;

    /**
     * Either list is null until setBadges stores a list, or after null is passed; the count
     * helpers then treat it as empty.
     */
    private List<Badge> earnedBadges;
    private List<Badge> notEarnedBadges;

    @Override
    public int getItemCount() {
        // Both header rows are always counted, so with no badges the list still has 2 rows; with 3
        // earned and 2 not earned it has 1 + 3 + 1 + 2 = 7.
        return 1 + getEarnedCount() + 1 + getNotEarnedCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 earned badges: position 0 is the earned header, 1 to 3 are earned badges, 4 is
        // the second header, and 5 onward are badges not earned.
        if (position == 0) {
            return VIEW_TYPE_EARNED_BADGES_HEADER;
        } else if (position > 0 && position <= getEarnedCount()) {
            return VIEW_TYPE_EARNED_BADGE;
        } else if (position == 1 + getEarnedCount()) {
            return VIEW_TYPE_NOT_EARNED_BADGES_HEADER;
        }
        return VIEW_TYPE_NOT_EARNED_BADGE;
    }

    @Override
    public BadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBadgeViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BadgeViewHolder holder, int position) {
        bindBadge(holder, position);
    }

    /**
     * True for both header rows as well as for every not-earned badge; only earned badge rows give
     * false.
     */
    public boolean isNonEarnedRow(int position) {
        return getItemViewType(position) != VIEW_TYPE_EARNED_BADGE;
    }

    public void bindBadge(BadgeViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        // Header rows carry no badge, since getBadgeAt returns null for them, so they are skipped
        // rather than bound.
        if (viewType != VIEW_TYPE_EARNED_BADGES_HEADER && viewType != VIEW_TYPE_NOT_EARNED_BADGES_HEADER) {
            Badge badge = getBadgeAt(position);
            viewHolder.bind(badge);
        }
    }

    public void setBadges(List<Badge> earnedBadges, List<Badge> notEarnedBadges) {
        // The adapter keeps the given list references; later changes made to those lists are not
        // announced to the view.
        this.earnedBadges = earnedBadges;
        this.notEarnedBadges = notEarnedBadges;
        // Without this the RecyclerView keeps its old row count and shows stale rows; a full
        // refresh rebinds every visible row.
        notifyDataSetChanged();
    }

    public BadgeViewHolder createBadgeViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_EARNED_BADGES_HEADER: {
                View view = inflater.inflate(R.layout.item_badges_earned_header, parent, false);
                return new HeaderViewHolder(view);
            }
            case VIEW_TYPE_EARNED_BADGE: {
                View view = inflater.inflate(R.layout.item_badges_earned, parent, false);
                return new EarnedViewHolder(view);
            }
            case VIEW_TYPE_NOT_EARNED_BADGES_HEADER: {
                View view = inflater.inflate(R.layout.item_badges_not_earned_header, parent, false);
                return new HeaderViewHolder(view);
            }
            case VIEW_TYPE_NOT_EARNED_BADGE: {
                View view = inflater.inflate(R.layout.item_badges_not_earned, parent, false);
                return new NotEarnedViewHolder(view);
            }
        }
        return null;
    }

    // Row 0 and row earnedCount + 1 are headers; the badge lists fill the rows after each header.
    private Badge getBadgeAt(int position) {
        if (position == 0) {
            return null;
        } else if (position > 0 && position <= getEarnedCount()) {
            // Position 1 holds the first earned badge, so one is subtracted for the leading
            // header.
            int index = position - 1;
            return earnedBadges.get(index);
        } else if (position == 1 + getEarnedCount()) {
            return null;
        }
        // Subtracts both headers and the earned rows: with 3 earned badges, position 5 maps to
        // index 5 - 2 - 3 = 0.
        int index = position - 2 - getEarnedCount();
        return notEarnedBadges.get(index);
    }

    private int getEarnedCount() {
        return earnedBadges == null ? 0 : earnedBadges.size();
    }

    private int getNotEarnedCount() {
        return notEarnedBadges == null ? 0 : notEarnedBadges.size();
    }

    abstract static class BadgeViewHolder extends RecyclerView.ViewHolder {
        public BadgeViewHolder(View view) {
            super(view);
        }

        protected abstract void bind(Badge badge);
    }

    static class EarnedViewHolder extends BadgeViewHolder {
        private final ImageView icon;
        private final TextView label;

        public EarnedViewHolder(View view) {
            super(view);

            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.label = (TextView) view.findViewById(R.id.label);
        }

        @Override
        protected void bind(Badge badge) {
            // Earned rows use the active icon and set the title straight from its string resource
            // id.
            icon.setImageResource(BadgeResources.getActiveIconRes(badge));
            label.setText(BadgeResources.getTitleRes(badge));
        }
    }

    static class NotEarnedViewHolder extends BadgeViewHolder {
        private final ImageView icon;
        private final TextView titleLabel;
        private final TextView descriptionLabel;

        public NotEarnedViewHolder(View view) {
            super(view);

            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.titleLabel = (TextView) view.findViewById(R.id.title_label);
            this.descriptionLabel = (TextView) view.findViewById(R.id.description_label);
        }

        @Override
        protected void bind(Badge badge) {
            // Not-earned rows use the hidden icon and load the strings as text, so the title can
            // be searched for inside the description.
            icon.setImageResource(BadgeResources.getHiddenIconRes(badge));

            Context context = itemView.getContext();
            String title = context.getString(BadgeResources.getTitleRes(badge));
            String description = context.getString(BadgeResources.getDescriptionRes(badge));

            titleLabel.setText(title);
            // Only the first occurrence of the title is bolded: a title of 8 characters found at
            // index 10 gets a bold span from 10 up to the exclusive end 18.
            if (description.contains(title)) {
                SpannableString boldDescription = new SpannableString(description);
                int boldTextStart = description.indexOf(title);
                int boldTextEnd = boldTextStart + title.length();
                boldDescription.setSpan(new StyleSpan(Typeface.BOLD), boldTextStart, boldTextEnd, 0);
                descriptionLabel.setText(boldDescription);
            } else {
                descriptionLabel.setText(description);
            }
        }
    }

    static class HeaderViewHolder extends BadgeViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(Badge badge) {
            // Headers have nothing to bind
        }
    }
}
