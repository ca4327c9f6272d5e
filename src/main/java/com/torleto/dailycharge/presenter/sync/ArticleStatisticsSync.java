/*
 * Sends locally stored article read events to the server and deletes them from the repository only
 * after the call succeeds. An empty store or a CallException ends the run, and the events stay
 * stored.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.ArticleReadEvent;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ArticleStatisticsSync extends SyncJob {
  /**
   * Static, so all ArticleStatisticsSync instances return the same lock object to SyncJob.
   */
  private static final ReentrantLock lock = new ReentrantLock();

  private ArticleRepository articleStore;
  private ArticleTopicService articleStatisticsApi;

  public ArticleStatisticsSync(ArticleRepository articleStore, ArticleTopicService articleStatisticsApi) {
    this.articleStore = articleStore;
    this.articleStatisticsApi = articleStatisticsApi;
  }

  @Override
  protected ReentrantLock getLock() {
    return lock;
  }

  @Override
  protected void doWork() {
    List<ArticleReadEvent> articlesReadStats = articleStore.getReadEvents();
    if (articlesReadStats == null || articlesReadStats.isEmpty()) {
      timber.log.Timber.w("No data to update articles statistics");
      return;
    }

    try {
      articleStatisticsApi.markArticlesRead(articlesReadStats);
    } catch (CallException e) {
      timber.log.Timber.e(e, "Failed to update articles statistics");
      return;
    }

    // Removes the same list that was just sent.
    articleStore.deleteReadEvents(articlesReadStats);
  }
}
