package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.BadgeService;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * badgeApi and badgeStore are set by field injection, not by the constructor. On an instance made
 * with new BadgeSync() alone, getApiService and getRepository return null.
 */
public class BadgeSync extends EntitySyncJob<BadgeService, BadgeEventRepository, BadgeEvent, Long> {
  /**
   * The lock is static, so all BadgeSync instances share it.
   */
  private static final ReentrantLock lock = new ReentrantLock();

  BadgeService badgeApi;
  BadgeEventRepository badgeStore;

  public BadgeSync() {
  }

  @Override
  protected ReentrantLock getLock() {
    return lock;
  }

  @Override
  protected List<BadgeEvent> fetchEntities(BadgeService badgeService, List<BadgeEvent> badgeEvents) throws CallException {
    return badgeService.syncBadgeEvents(badgeEvents);
  }

  @Override
  protected BadgeService getApiService() {
    return badgeApi;
  }

  @Override
  protected BadgeEventRepository getRepository() {
    return badgeStore;
  }
}
