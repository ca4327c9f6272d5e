/*
 * Declares the entry point that injects a TotalSyncJobRcvHandler's dependencies.
 */
package com.torleto.dailycharge;

public interface ServiceInjector {

    void inject(TotalSyncJobRcvHandler service);
}
