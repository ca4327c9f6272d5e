package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.presenter.network.endpoint.MediaService;

/**
 * Superclass for tasks to fetch and store content, such as articles.
 */
public abstract class ContentTask extends SyncJob {
    protected MediaService api;
    protected ContentFileStore fileStore;
}
