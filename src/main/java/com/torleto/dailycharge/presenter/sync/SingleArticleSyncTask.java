/*
 * Fetches one article from the remote service and downloads and stores its HTML content when the
 * local initial article is missing or has a different lastModified. It then saves the article
 * metadata locally. A failed fetch, download or file write ends the run before saveArticle, so the
 * local record keeps its old lastModified and the next run tries the download again.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements the retrieval of the main article, downloads its content if it differs from the one
 * stored locally and stores it locally
 **/
public class SingleArticleSyncTask extends ContentTask {
    /**
     * Static, so all instances of this class share one lock.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    private ArticleTopicService remoteService;
    private ArticleRepository localStore;

    public SingleArticleSyncTask(ArticleTopicService remoteService, ArticleRepository localStore) {
        this.remoteService = remoteService;
        this.localStore = localStore;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    public void doWork() {
        Article remoteArticle = null;
        try {
            remoteArticle = remoteService.getArticle();
        } catch (CallException e) {
            timber.log.Timber.e(e, "Failed to get remote article");
            return;
        }

        Article localArticle = localStore.getInitialArticle();
        byte[] html;
        // Example: local lastModified 100 and remote 100 skips the download but still saves the
        // metadata below; remote 120, or no local article at all, triggers a download.
        if (localArticle == null || localArticle.getLastModified() != remoteArticle.getLastModified()) {
            try {
                html = api.downloadContent(remoteArticle.getId());
            } catch (CallException e) {
                timber.log.Timber.e(e, "Failed to get article content files");
                return;
            }

            try {
                fileStore.saveItem(ContentFileStore.ContentType.ARTICLE, remoteArticle.getId(), html);
            } catch (IOException e) {
                timber.log.Timber.e(e, "Failed to save article content files");
                return;
            }
        }

        localStore.saveArticle(remoteArticle, true);
    }
}
