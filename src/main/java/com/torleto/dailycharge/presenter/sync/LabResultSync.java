/*
 * Syncs lab results through the generic EntitySyncJob flow. This class supplies a lock, the API
 * call that sends a list of LabResult and returns a list, and accessors for the injected service
 * and repository.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.LabResultService;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * labResultApi and labResultStore are set by field injection, not by the constructor. On an
 * instance made with new LabResultSync() alone, getApiService and getRepository return null.
 */
public class LabResultSync extends EntitySyncJob<LabResultService,
                                                 LabResultRepository,
                                                 LabResult,
                                                 String> {
  /**
   * Static, so all LabResultSync instances return the same lock.
   */
  private static final ReentrantLock lock = new ReentrantLock();

  /**
   * Package-private so LabResultSyncMembersInjector, in the same package, can assign these fields
   * directly.
   */
  LabResultService labResultApi;
  LabResultRepository labResultStore;

  public LabResultSync() {
  }

  @Override
  protected ReentrantLock getLock() {
    return lock;
  }

  /**
   * Hands the given list to syncLabResults and returns its result unchanged. A CallException
   * propagates to the caller.
   */
  @Override
  protected List<LabResult> fetchEntities(LabResultService api,
                                   List<LabResult> labResults) throws CallException {
    return api.syncLabResults(labResults);
  }

  @Override
  protected LabResultService getApiService() {
    return labResultApi;
  }

  @Override
  protected LabResultRepository getRepository() {
    return labResultStore;
  }
}
