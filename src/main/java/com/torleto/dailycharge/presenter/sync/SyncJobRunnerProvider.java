/*
 * Gives callers a SyncJobRunner through a single get() method.
 */
package com.torleto.dailycharge.presenter.sync;

public interface SyncJobRunnerProvider {

    SyncJobRunner get();
}
