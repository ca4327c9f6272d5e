/*
 * Dagger factory that builds a SingleArticleSyncTask from the remote-service and repository
 * providers on each get call, then lets the members injector fill the remaining fields.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;
import javax.inject.Provider;

public final class SingleArticleSyncTaskFactory
        implements Factory<SingleArticleSyncTask> {
    private final MembersInjector<SingleArticleSyncTask> membersInjector;
    private final Provider<ArticleTopicService> remoteServiceProvider;
    private final Provider<ArticleRepository> localStoreProvider;

    public SingleArticleSyncTaskFactory(MembersInjector<SingleArticleSyncTask> membersInjector, Provider<ArticleTopicService> remoteServiceProvider, Provider<ArticleRepository> localStoreProvider) {
        // Asserts only take effect with assertions enabled; otherwise a null provider is stored
        // and fails with a NullPointerException in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert remoteServiceProvider != null;
        this.remoteServiceProvider = remoteServiceProvider;
        assert localStoreProvider != null;
        this.localStoreProvider = localStoreProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returned typed as Factory.
     */
    public static Factory<SingleArticleSyncTask> create(MembersInjector<SingleArticleSyncTask> membersInjector, Provider<ArticleTopicService> remoteServiceProvider, Provider<ArticleRepository> localStoreProvider) {
        return new SingleArticleSyncTaskFactory(membersInjector, remoteServiceProvider, localStoreProvider);
    }

    @Override
    public SingleArticleSyncTask get() {
        // A fresh task is created on every call, and injection happens before it is handed out.
        SingleArticleSyncTask instance = new SingleArticleSyncTask(remoteServiceProvider.get(), localStoreProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
