/*
 * Shows a list of Article2 rows, each with a minutes-to-read count inside a circle and a title.
 * setArticles swaps in the list and refreshes the whole list, and bindArticle fills one row. A tap
 * on a row hands that row's article to the click listener. The circle is filled for read articles
 * and empty otherwise.
 */
package com.torleto.dailycharge.view.learn.articles;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.learn.model.Article2;

import java.util.List;

public class ArticlesAdapter extends RecyclerView.Adapter {
    private List<Article2> articles;
    private final OnArticleClickListener clickListener;

    /**
     * Both colors are resolved once in the constructor, so binding does not look them up for each
     * row.
     */
    private final int darkSlateColor;
    private final int whiteColor;

    public ArticlesAdapter(Context context, OnArticleClickListener clickListener) {
        this.clickListener = clickListener;
        Resources resources = context.getResources();
        darkSlateColor = resources.getColor(R.color.dark_slate_blue);
        whiteColor = resources.getColor(R.color.white);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, whether setArticles has not been called yet or was
        // given null.
        return articles == null ? 0 : articles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createArticleViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createArticleViewHolder is the only place that makes rows.
        bindArticle((ArticleViewHolder) holder, position);
    }

    public void bindArticle(ArticleViewHolder holder, int position) {
        final Article2 article = articles.get(position);
        // The click handler reads the tag back, so a recycled row reports the article it was last
        // bound to.
        holder.itemView.setTag(article);

        setCircleSelected(holder, article.isRead());

        // String.valueOf turns the value into text; an int passed straight to setText would be
        // taken as a string resource id.
        holder.minutesToRead.setText(String.valueOf(article.getMinutesToRead()));
        holder.titleView.setText(article.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    Article2 article = (Article2) v.getTag();
                    clickListener.onArticleClick(article);
                }
            }
        });
    }

    // Read articles get a filled circle with white text.
    private void setCircleSelected(ArticleViewHolder holder, boolean selected) {
        // Both branches set the text color and the background, so a recycled row never keeps the
        // previous article's look.
        if (selected) {
            holder.minutesToRead.setTextColor(whiteColor);
            holder.circleView.setBackgroundResource(R.drawable.learn_article_circle_filled);
        } else {
            holder.minutesToRead.setTextColor(darkSlateColor);
            holder.circleView.setBackgroundResource(R.drawable.learn_article_circle_empty);
        }
    }

    /**
     * Keeps the given list reference as is and redraws every row; passing null leaves no rows.
     */
    void setArticles(List<Article2> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    public ArticleViewHolder createArticleViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so there is one row layout; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_learn_articles, parent, false);
        return new ArticleViewHolder(view);
    }

    public interface OnArticleClickListener {
        void onArticleClick(Article2 article);
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {
        public final TextView minutesToRead;
        public final TextView titleView;
        public final View circleView;

        public ArticleViewHolder(View itemView) {
            super(itemView);

            minutesToRead = (TextView) itemView.findViewById(R.id.tv_min_to_read);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            circleView = itemView.findViewById(R.id.view_circle);
        }
    }
}
