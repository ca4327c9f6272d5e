/*
 * Shows a list of learning topics, each as a row with a circular progress ring, a percent number
 * and a title. Bar widths and text colours are resolved once in the constructor, and each bind
 * picks a style band from the topic's progress. Rows stay empty until setTopics supplies a list.
 * Each row is tagged with its current topic so that a click reports the topic shown now to the
 * optional listener.
 */
package com.torleto.dailycharge.view.learn.articles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.learn.model.LearnTopic;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.List;

/**
 * Adapter that displays educational topics.
 */

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.TopicViewHolder> {
    /**
     * Pixel widths from dimension resources, resolved once so binding does not look them up per
     * row; the full width is used only at 100 percent or more.
     */
    private final int emptyBarWidth;
    private final int fullBarWidth;
    private final int grayColor;
    private final int darkColor;
    private final int whiteColor;
    /**
     * May be null; clicks are then ignored rather than failing.
     */
    private final TopicClickListener listener;

    /**
     * Null until setTopics is first called; getItemCount treats null as zero rows.
     */
    private List<LearnTopic> topics;

    public TopicsAdapter(Context context, @Nullable final TopicClickListener listener) {
        this.listener = listener;
        this.emptyBarWidth = context.getResources()
                .getDimensionPixelSize(R.dimen.learn_topics_progress_bar_width_empty);
        this.fullBarWidth = context.getResources()
                .getDimensionPixelSize(R.dimen.learn_topics_progress_bar_width_full);
        grayColor = context.getResources().getColor(R.color.warm_grey);
        darkColor = context.getResources().getColor(R.color.dark_slate_blue);
        whiteColor = context.getResources().getColor(R.color.white);
    }

    /**
     * Chooses one of three styles: exactly 0 gives gray text and the empty bar width, 1 to 99
     * gives dark text with the empty width, and 100 or above gives white text with the full width.
     * For example, 45 takes the middle band; a negative value also falls there, since it is
     * neither 0 nor below 100 rejected.
     */
    private void updatePercentColors(@NonNull TopicViewHolder holder, int percent) {
        if (percent == 0) {
            holder.progressBar.setProgressBarWidth(emptyBarWidth);
            holder.percentText.setTextColor(grayColor);
            holder.percentLabel.setTextColor(grayColor);
        } else if (percent < 100) {
            holder.progressBar.setProgressBarWidth(emptyBarWidth);
            holder.percentText.setTextColor(darkColor);
            holder.percentLabel.setTextColor(darkColor);
        } else {
            holder.progressBar.setProgressBarWidth(fullBarWidth);
            holder.percentText.setTextColor(whiteColor);
            holder.percentLabel.setTextColor(whiteColor);
        }
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createTopicViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        bindTopic(holder, position);
    }

    public void bindTopic(@NonNull TopicViewHolder holder, int position) {
        // Assumes setTopics has supplied a list with at least position + 1 items; getItemCount
        // ensures RecyclerView asks only for such positions.
        LearnTopic topic = topics.get(position);
        // The tag is reset on every bind, so a recycled holder's click handler reads the topic now
        // shown, not the one it was first bound to.
        holder.itemView.setTag(topic);

        final int percent = topic.getProgress();
        updatePercentColors(holder, percent);
        holder.percentText.setText(String.valueOf(percent));
        holder.progressBar.setProgress(percent);
        holder.titleText.setText(topic.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    LearnTopic topic = (LearnTopic) v.getTag();
                    listener.onTopicClick(topic);
                }
            }
        });
    }

    /**
     * Keeps the given list reference and redraws every row; passing null empties the list.
     */
    public void setTopics(List<LearnTopic> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    public TopicViewHolder createTopicViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_learn_topics, parent, false);
        return new TopicViewHolder(v);
    }

    public interface TopicClickListener {
        void onTopicClick(@NonNull LearnTopic topic);
    }

    /**
     * Looks up the row's views once, so binding only sets values.
     */
    class TopicViewHolder extends RecyclerView.ViewHolder {

        private final CircularProgressBar progressBar;
        private final TextView percentText;
        private final TextView percentLabel;
        private final TextView titleText;

        TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = (CircularProgressBar) itemView.findViewById(R.id.view_percent);
            percentText = (TextView) itemView.findViewById(R.id.tv_percent_value);
            percentLabel = (TextView) itemView.findViewById(R.id.tv_percent_label);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
