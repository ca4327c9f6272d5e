/*
 * Dagger factory that builds an ArticleSyncTask from the remote-service and repository providers,
 * then lets the members injector fill the fields the constructor does not take.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;
import javax.inject.Provider;

public final class ArticleSyncTaskFactory
        implements Factory<ArticleSyncTask> {
    private final MembersInjector<ArticleSyncTask> membersInjector;
    private final Provider<ArticleTopicService> remoteServiceProvider;
    private final Provider<ArticleRepository> localStoreProvider;

    public ArticleSyncTaskFactory(MembersInjector<ArticleSyncTask> membersInjector, Provider<ArticleTopicService> remoteServiceProvider, Provider<ArticleRepository> localStoreProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails with a NullPointerException on the first get call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert remoteServiceProvider != null;
        this.remoteServiceProvider = remoteServiceProvider;
        assert localStoreProvider != null;
        this.localStoreProvider = localStoreProvider;
    }

    public static Factory<ArticleSyncTask> create(MembersInjector<ArticleSyncTask> membersInjector, Provider<ArticleTopicService> remoteServiceProvider, Provider<ArticleRepository> localStoreProvider) {
        return new ArticleSyncTaskFactory(membersInjector, remoteServiceProvider, localStoreProvider);
    }

    @Override
    public ArticleSyncTask get() {
        ArticleSyncTask instance = new ArticleSyncTask(remoteServiceProvider.get(), localStoreProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
