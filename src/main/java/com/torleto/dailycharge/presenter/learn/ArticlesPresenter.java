/*
 * Shows one topic's name as the title and lists that topic's articles, numbered from one. Loading
 * happens through loadData, which the repository triggers by sending a value to this receiver, or
 * which loadNextCelebration calls directly. loadData fetches the title and the list in two
 * separate background tasks. Errors in either task are dropped and leave the view as it was. The
 * receiver is registered on first attach and unregistered on destroy, and setTopicId must be
 * called before any load.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.events.LongValueReceiver;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.view.learn.articles.ArticlesView;
import com.torleto.dailycharge.view.learn.model.Article2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ArticlesPresenter extends CelebrationPresenter<ArticlesView> implements LongValueReceiver {
    private long topicId;
    private ArticleRepository articleRepository;

    ArticlesPresenter(ArticleRepository articleRepository) {
        this.articleRepository = articleRepository;
    }

    /**
     * Numbers the items from one. The ++index inside the constructor call both sets the number and
     * moves the loop forward, so three articles get numbers 1, 2 and 3.
     */
    private List<Article2> toItems(List<Article> articles) {
        List<Article2> items = new ArrayList<>(articles.size());
        for (int index = 0; index < articles.size(); ) {
            Article article = articles.get(index);
            items.add(new Article2(article.getId(), article.getName(), ++index, article.getReadingCompleted()));
        }
        return items;
    }

    private void loadData() {
        // load title
        taskRunner.execute(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // A failure here, including a missing topic, ends in the ignored onError, and the
                // title stays unchanged.
                return articleRepository.getTopic(topicId).getName();
            }
        }, new TaskCallback<String>() {
            @Override
            public void onSuccess(String data) {
                getViewState().showTitle(data);
            }

            @Override
            public void onError(Exception error) {
            }
        });

        // load items
        taskRunner.execute(new Callable<List<Article2>>() {
            @Override
            public List<Article2> call() throws Exception {
                List<Article> articles = articleRepository.getArticlesByTopic(topicId);
                return toItems(articles);
            }
        }, new TaskCallback<List<Article2>>() {
            @Override
            public void onSuccess(List<Article2> data) {
                getViewState().showArticles(data);
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Registering does not load anything by itself; data appears only when the repository
        // calls onValue or when loadNextCelebration is called.
        articleRepository.registerLongValueReceiver(this);
    }

    public void setTopicId(final long topicId) {
        this.topicId = topicId;
    }

    /**
     * The received value is ignored, so any value triggers a full reload of the title and the
     * list.
     */
    @Override
    public void onValue(Long value) {
        loadData();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown. The call takes no argument, so it does not name
        // this presenter.
        articleRepository.unregisterLongValueReceiver();
        super.onDestroy();
    }

    public void loadNextCelebration() {
        loadData();
    }
}
