/*
 * Uploads all stored branded content events in one call and deletes them locally once the server
 * call succeeds. An empty store or a CallException ends the run and keeps the events for a later
 * attempt.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.BrandedContentEvent;
import com.torleto.dailycharge.model.repository.BrandedContentRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.BrandedContentService;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class BrandedContentSync extends SyncJob {
  /**
   * Static, so every BrandedContentSync instance gives SyncJob the same lock.
   */
  private static final ReentrantLock lock = new ReentrantLock();

  private final BrandedContentService brandedContentApi;
  private final BrandedContentRepository brandedContentStore;

  public BrandedContentSync(BrandedContentService brandedContentApi, BrandedContentRepository brandedContentStore) {
    this.brandedContentApi = brandedContentApi;
    this.brandedContentStore = brandedContentStore;
  }

  @Override
  protected ReentrantLock getLock() {
    return lock;
  }

  @Override
  protected void doWork() {
    List<BrandedContentEvent> events = brandedContentStore.getAllEvents();
    if (events == null || events.isEmpty()) {
      timber.log.Timber.w("No data to update branded content statistics");
      return;
    }

    try {
      brandedContentApi.syncBrandedContent(events);
    } catch (CallException e) {
      timber.log.Timber.e(e, "Failed to update branded content statistics");
      return;
    }

    // Deletes only the list that was read and sent.
    brandedContentStore.deleteEvents(events);
  }
}
