/*
 * View contract for the articles screen: the celebration calls from CelebrationView, plus showing
 * an article list and a screen title.
 */
package com.torleto.dailycharge.view.learn.articles;

import com.torleto.dailycharge.view.celebration.CelebrationView;
import com.torleto.dailycharge.view.learn.model.Article2;

import java.util.List;

public interface ArticlesView extends CelebrationView {

    void showArticles(List<Article2> articles);

    void showTitle(String title);
}
