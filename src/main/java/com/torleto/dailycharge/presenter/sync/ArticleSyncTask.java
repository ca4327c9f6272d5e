/*
 * Pulls the full topic list, the flat article list and the user's like events from the remote
 * service, and copies like counts and like state onto the articles nested in the topics. It then
 * saves topics and like events to the local repository. Finally it compares the new topics with
 * the local topics read just before saving, and downloads the HTML content of each new or modified
 * article into the inherited file store. A failed fetch ends the run before anything is written; a
 * failure in the download loop leaves the saved metadata in place and skips the remaining
 * articles.
 */
package com.torleto.dailycharge.presenter.sync;

import android.util.LongSparseArray;

import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.ArticleLikeEvent;
import com.torleto.dailycharge.model.entity.Topic;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements the retrieval of all the articles/topics from cloud, compares them with the ones
 * stored locally and updates local stores with changed items as well as new items
 **/
public class ArticleSyncTask extends ContentTask {
    /**
     * Static, so every ArticleSyncTask instance returns the same lock from getLock, while each
     * other task class holds its own.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    private ArticleTopicService remoteService;
    private ArticleRepository localStore;

    public ArticleSyncTask(ArticleTopicService remoteService, ArticleRepository localStore) {
        this.remoteService = remoteService;
        this.localStore = localStore;
    }

    /**
     * Scans by id with no early exit, so if several articles share the id the last one wins.
     * Returns null when none matches, which doWork treats as leaving the like count unchanged.
     */
    private Article findMatchingArticle(Article start, List<Article> all) {
        Article result = null;
        for (Article current : all) {
            if (current.getId() == start.getId()) {
                result = current;
            }
        }
        return result;
    }

    /**
     * Returns the remote articles whose content must be downloaded: those with no local article of
     * the same id, or whose lastModified differs. Example: local id 7 at 100; remote id 7 at 100
     * is skipped, while remote id 7 at 120 and remote id 9 (absent locally) are returned. Local
     * articles are indexed by id first, so an id repeated across local topics keeps the last one
     * put. A remote article listed under two topics is returned twice.
     */
    private List<Article> getChangedArticles(List<Topic> remoteTopics,
                                             List<Topic> localTopics) {
        List<Article> result = new ArrayList<>();
        LongSparseArray<Article> allLocal = new LongSparseArray<>();
        for (Topic topic : localTopics) {
            for (Article article : topic.getArticles()) {
                allLocal.put(article.getId(), article);
            }
        }

        for (Topic topic : remoteTopics) {
            for (Article article : topic.getArticles()) {
                // Replace local article if there isn't one or if it's different
                Article current = allLocal.get(article.getId());
                if (current != null && current.getLastModified() == article.getLastModified()) {
                    // Identical to the local one
                    continue;
                }
                result.add(article);
            }
        }

        return result;
    }

    /**
     * Same last-match-wins scan as findMatchingArticle, keyed on the event's article id. Null
     * means there is no like event, and the article keeps the like fields it arrived with.
     */
    private ArticleLikeEvent findLikeEvent(Article article, List<ArticleLikeEvent> selectedLikes) {
        ArticleLikeEvent result = null;
        for (ArticleLikeEvent cached : selectedLikes) {
            if (cached.getArticleId() == article.getId()) {
                result = cached;
            }
        }
        return result;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    public void doWork() {
        List<Topic> remoteTopics;
        List<Article> remoteArticles;
        List<ArticleLikeEvent> remoteLikes;
        // All three fetches must succeed; if any throws, nothing is written locally.
        try {
            remoteTopics = remoteService.getTopics();
            remoteArticles = remoteService.getArticles();
            remoteLikes = remoteService.getLikedArticles();
        } catch (CallException e) {
            timber.log.Timber.e(e, "Failed to get remote topics and articles");
            return;
        }

        for (Topic topic : remoteTopics) {
            for (Article article : topic.getArticles()) {
                Article remote = findMatchingArticle(article, remoteArticles);
                if (remote != null) {
                    article.setLikes(remote.getLikes());
                }

                ArticleLikeEvent selection = findLikeEvent(article, remoteLikes);
                if (selection != null) {
                    // A deleted like event means the like was withdrawn, so isLiked is its
                    // negation.
                    article.setIsLiked(!selection.getDeleted());
                    article.setDateOfLiking(selection.getDateOfLiking());
                    article.setDocumentLikeId(selection.getDocumentLikeId());
                }
            }
        }

        // Read before saveTopics so the change detection below compares against the state from
        // before this sync.
        List<Topic> localTopics = localStore.getTopics();
        localStore.saveTopics(remoteTopics, true);
        localStore.insertLikeEvents(remoteLikes);

        List<Article> updatedArticles = getChangedArticles(remoteTopics, localTopics);
        // Returning on the first error skips the rest of the list, although the topics were
        // already saved above.
        for (Article article : updatedArticles) {
            byte[] html;
            try {
                html = api.downloadContent(article.getId());
            } catch (CallException e) {
                timber.log.Timber.e(e, "Failed to get article content files");
                return;
            }

            try {
                fileStore.saveItem(ContentFileStore.ContentType.ARTICLE, article.getId(), html);
            } catch (IOException e) {
                timber.log.Timber.e(e, "Failed to save article content files");
                return;
            }
        }
    }
}
