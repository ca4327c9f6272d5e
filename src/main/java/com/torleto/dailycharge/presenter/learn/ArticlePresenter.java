/*
 * Shows one article in a web view, builds its page, marks it read and starts the related sync
 * jobs. The first view attach calls loadArticle. In the background it fetches the article, marks
 * it read and checks whether its topic is complete. Its success callback stores the article, then
 * shows the title or page position, loads the HTML and starts the sync tasks. The article field is
 * set only in that callback, so buildHtml, showTopicProgress and handleUrl all depend on a
 * successful load. setArticleId, and setReadOnly if needed, must be called before the first view
 * attaches.
 */
package com.torleto.dailycharge.presenter.learn;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;
import com.torleto.dailycharge.presenter.sync.ArticleLikesSync;
import com.torleto.dailycharge.presenter.sync.ArticleStatisticsSync;
import com.torleto.dailycharge.presenter.sync.ContentFileStore;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.PointsSyncJob;
import com.torleto.dailycharge.view.learn.articles.ArticleHtml;
import com.torleto.dailycharge.view.learn.articles.ArticleView;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class ArticlePresenter extends BaseWebViewPresenter<ArticleView> {
    /**
     * The collaborators are package-visible and are not assigned anywhere in this class. Each one
     * that a method uses must be set before onFirstViewAttach runs.
     */
    ArticleRepository articleRepository;
    ContentFileStore fileStorage;
    ArticleStatisticsSync articleSync;
    ArticleLikesSync likesSync;
    LevelsSyncJob streakSync;
    TaskRunner executor;
    AssetManager assets;
    Resources resources;
    BadgeAwardsPresenter badgeSync;
    PointsSyncJob achievementSync;
    RuleEventRecorder ruleTracker;
    RuleEventStore quizRepository;

    /**
     * Looks up the article in the repository, the content file store and the topic list, and is
     * set through setArticleId.
     */
    private long articleId;
    /**
     * When true, showTopicProgress shows only the title and skips the page position.
     */
    private boolean readOnly;
    /**
     * Stays null until the success callback of loadArticle stores the loaded article.
     */
    private Article article;

    ArticlePresenter() {
    }

    private void loadContent(final boolean readingCompleted) {
        executor.execute(new Callable<HtmlContent>() {
            @Override
            public HtmlContent call() throws Exception {
                final File articleFolder = fileStorage.getItemDirById(ContentFileStore.ContentType.ARTICLE, articleId);
                String articleFile = String.format(
                        Locale.US,
                        "%1$s/index.html",
                        articleFolder.getAbsolutePath()
                );
                String articleUrl = String.format(
                        Locale.US,
                        "file://%1$s/index.html?isReadingCompleted=%2$s&points=%3$d&isLiked=%4$s&likes=%5$d",
                        articleFolder.getAbsolutePath(),
                        readingCompleted,
                        article.getPoints(),
                        article.getIsLiked(),
                        article.getLikes()
                );
                // The HTML is read from the plain path, and its point panel is then replaced by
                // the footer that buildHtml fills in.
                String originalHtml = ArticleHtml.readFile(articleFile);
                String extraHtml = buildHtml(readingCompleted);
                String html = ArticleHtml.replacePointPanel(originalHtml, extraHtml);
                return new HtmlContent(html, articleUrl);
            }
        }, new TaskCallbackAdapter<HtmlContent>() {
            @Override
            public void onSuccess(HtmlContent result) {
                getViewState().loadHtml(result.url, result.html);
            }
        });
    }

    /**
     * Takes the footer template from assets and fills in three placeholders. TEXT_FIRST and
     * TEXT_SECOND get the "already earned" strings when readingCompleted is true and the "earned"
     * strings otherwise, and POINTS gets the article's points, so 15 points gives "15".
     * String.replace changes every occurrence of each placeholder.
     */
    private String buildHtml(final boolean readingCompleted) {
        return ArticleHtml.readFooterHtml(assets)
                .replace(
                        "TEXT_FIRST",
                        resources.getString(readingCompleted ? R.string.already_earned_points_span_0
                                : R.string.earned_points_span_0)
                )
                .replace(
                        "TEXT_SECOND",
                        resources.getString(readingCompleted ? R.string.already_earned_points_span_1
                                : R.string.earned_points_span_1)
                )
                .replace(
                        "POINTS",
                        String.valueOf(article.getPoints())
                );
    }

    private void loadArticle() {
        executor.execute(new Callable<ArticleState>() {
            @Override
            public ArticleState call() throws Exception {
                // This local article shadows the field, which is filled only later in the success
                // callback.
                Article article = articleRepository.getArticle(articleId);
                // The boolean returned by markArticleRead becomes readingCompleted. It chooses the
                // footer text and decides whether the points and level jobs run.
                boolean isReadingCompleted = articleRepository.markArticleRead(articleId);
                // The topic completion check runs after the article has been marked read.
                if (articleRepository.isTopicCompleted(article.getTopicId())) {
                    ruleTracker.markDisplayed(RuleEvent.ElementType.TOPIC, article.getTopicId(), false);
                }
                return new ArticleState(article, isReadingCompleted);
            }
        }, new TaskCallbackAdapter<ArticleState>() {
            @Override
            public void onSuccess(ArticleState result) {
                // Stored first, because each call below reads the article field.
                ArticlePresenter.this.article = result.article;
                badgeSync.loadTopics();
                showTopicProgress();
                loadContent(result.readingCompleted);
                syncCompletion();
                // The points and level jobs run only when readingCompleted is false, so an article
                // whose flag comes back true triggers neither job.
                if (!result.readingCompleted) {
                    trackRead();
                    trackView();
                }
            }
        });
    }

    /**
     * Runs the article statistics job in a background task with no result callback. refreshLikes,
     * trackRead and trackView below follow the same pattern for their own jobs.
     */
    private void syncCompletion() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                articleSync.run();
                return null;
            }
        });
    }

    private void refreshLikes() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                likesSync.run();
                return null;
            }
        });
    }

    private void trackRead() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                achievementSync.run();
                return null;
            }
        });
    }

    private void trackView() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                streakSync.run();
                return null;
            }
        });
    }

    private void showTopicProgress() {
        // A topic id of 0 is treated as "no topic" and shows only the name, as read-only mode
        // does.
        if (readOnly || (article.getTopicId() == 0)) {
            getViewState().showTitle(article.getName());
        } else {
            executor.execute(new Callable<ProgressPosition>() {
                @Override
                public ProgressPosition call() throws Exception {
                    return computeProgress();
                }
            }, new TaskCallbackAdapter<ProgressPosition>() {
                @Override
                public void onSuccess(ProgressPosition result) {
                    getViewState().showTitleWithPages(article.getName(), result.position, result.total);
                }
            });
        }
    }

    /**
     * Finds the 1-based position of this article in its topic's list. For example, an id found at
     * index 2 of 5 articles gives position 3 of 5. If the id is missing, it throws
     * IllegalArgumentException, so the success callback never runs and no title with pages is
     * shown.
     */
    private ProgressPosition computeProgress() {
        List<Article> articles = articleRepository.getArticlesByTopic(article.getTopicId());
        Article articleItem = null;
        int position = 0;
        for (int index = 0, size = articles.size(); index < size; index++) {
            Article item = articles.get(index);
            if (item.getId() == articleId) {
                position = index + 1;
                articleItem = item;
                break;
            }
        }
        if (articleItem == null) {
            throw new IllegalArgumentException("Article " + articleId + " not found");
        }
        return new ProgressPosition(position, articles.size());
    }

    @Override
    protected void onFirstViewAttach() {
        loadArticle();
    }

    public void setArticleId(final long articleId) {
        this.articleId = articleId;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * After the base handling, any URL that contains "Like" anywhere (case-sensitive) toggles the
     * like on the calling thread and then starts the likes sync in the background. This needs the
     * article to be loaded already.
     */
    @Override
    public void handleUrl(String url) {
        super.handleUrl(url);
        if (url.contains("Like")) {
            articleRepository.toggleArticleLike(article.getId());
            refreshLikes();
        }
    }

    @Override
    public boolean shouldShowCelebration() {
        // This presenter always reports that no celebration should be shown.
        return false;
    }

    private class HtmlContent {
        private final String html;
        private final String url;

        HtmlContent(final String html, final String url) {
            this.html = html;
            this.url = url;
        }
    }

    /**
     * Holds a 1-based position and the total number of articles in the topic.
     */
    private static class ProgressPosition {
        private final int position;
        private final int total;

        private ProgressPosition(int position, int total) {
            this.position = position;
            this.total = total;
        }
    }

    /**
     * Carries the loaded article and the flag from markArticleRead from the background task to the
     * callback.
     */
    private static class ArticleState {
        private final Article article;
        private final boolean readingCompleted;

        private ArticleState(Article article, boolean readingCompleted) {
            this.article = article;
            this.readingCompleted = readingCompleted;
        }
    }
}
