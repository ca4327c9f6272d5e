/*
 * Builds TopicsPresenter instances for the dependency graph. createPresenter takes a content sync
 * task, a file sync task, the article repository and a TaskRunner from four providers and passes
 * them to the package-private constructor. It then runs the members injector on the new presenter.
 * get() and the static create() both lead into this path.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.sync.ArticleSyncTask;
import com.torleto.dailycharge.presenter.sync.ContentFileSyncTask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicsPresenterFactory implements Factory {
  private final MembersInjector<TopicsPresenter> membersInjector;
  private final Provider<ArticleSyncTask> contentSyncerProvider;
  private final Provider<ContentFileSyncTask> progressSyncerProvider;
  private final Provider<ArticleRepository> repositoryProvider;
  private final Provider<TaskRunner> executorProvider;

  public TopicsPresenterFactory(MembersInjector<TopicsPresenter> membersInjector, Provider<ArticleSyncTask> contentSyncerProvider, Provider<ContentFileSyncTask> progressSyncerProvider, Provider<ArticleRepository> repositoryProvider, Provider<TaskRunner> executorProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails at the first createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contentSyncerProvider != null;
    this.contentSyncerProvider = contentSyncerProvider;
    assert progressSyncerProvider != null;
    this.progressSyncerProvider = progressSyncerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public TopicsPresenter createPresenter() {
    // The argument order must match the constructor: ArticleSyncTask, ContentFileSyncTask,
    // ArticleRepository, TaskRunner. The constructor stores them as contentSyncer, progressSyncer,
    // topicRepository and executor, and member injection runs only after it returns.
    TopicsPresenter presenter = new TopicsPresenter(contentSyncerProvider.get(), progressSyncerProvider.get(), repositoryProvider.get(), executorProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks of its own.
   */
  public static Factory<TopicsPresenter> create(MembersInjector<TopicsPresenter> membersInjector, Provider<ArticleSyncTask> contentSyncerProvider, Provider<ContentFileSyncTask> progressSyncerProvider, Provider<ArticleRepository> repositoryProvider, Provider<TaskRunner> executorProvider) {  
      return new TopicsPresenterFactory(membersInjector, contentSyncerProvider, progressSyncerProvider, repositoryProvider, executorProvider);
  }
}
