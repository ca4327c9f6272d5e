/*
 * Shows an Article as a today item, with its name as the title and its teaser as the subtitle,
 * which stays visible after binding. The title id is 0, so bindViews leaves the title alone and
 * setArticle fills it in. setArticle writes to the child views, so those views must already be
 * bound.
 */
package com.torleto.dailycharge.view.today.itemviews;

import android.content.Context;
import android.util.AttributeSet;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.Article;

public class ArticleItemView extends TodayItemView {
	private Article article;

	public ArticleItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean showSubtitle() {
		return true;
	}

	public Article getArticle() {
		return this.article;
	}

	@Override protected int getImageId() { return R.drawable.ic_article; }
	@Override protected int getTitleId() { return 0; }

	public void setArticle(Article article) {
		this.article = article;
		// A null article clears the title and leaves the subtitle as it was.
		this.title.setText( article == null ? null : article.getName() );
                if (article != null) {
                    // An empty teaser hides the subtitle; a non-empty one shows it and sets its text.
                    if (article.getTeaser().equalsIgnoreCase("")) {
                        this.subtitle.setVisibility(GONE);
                    } else {
                        this.subtitle.setVisibility(VISIBLE);
                        this.subtitle.setText( article.getTeaser());
                    }
                }
	}
}
