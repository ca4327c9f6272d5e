/*
 * Uploads locally stored article like events to the server and then removes them from the
 * repository. An empty store or a failed call leaves the stored events in place.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.ArticleLikeEvent;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ArticleLikesSync extends SyncJob {
  /**
   * Static, so every ArticleLikesSync instance hands the same lock object to SyncJob.
   */
  private static final ReentrantLock lock = new ReentrantLock();

  private ArticleRepository articleStore;
  private ArticleTopicService articleLikesApi;

  public ArticleLikesSync(ArticleRepository articleStore, ArticleTopicService articleLikesApi) {
    this.articleStore = articleStore;
    this.articleLikesApi = articleLikesApi;
  }

  @Override
  protected ReentrantLock getLock() {
    return lock;
  }

  @Override
  protected void doWork() {
    List<ArticleLikeEvent> articlesLikes = articleStore.getLikeEvents();
    if (articlesLikes == null || articlesLikes.isEmpty()) {
      timber.log.Timber.w("No data to update articles likes");
      return;
    }

    try {
      articleLikesApi.likeArticles(articlesLikes);
    } catch (CallException e) {
      timber.log.Timber.e(e, "Failed to update articles likes");
      return;
    }

    // Deletes exactly the list that was read and sent, not whatever the store holds now.
    articleStore.deleteLikeEvents(articlesLikes);
  }
}
