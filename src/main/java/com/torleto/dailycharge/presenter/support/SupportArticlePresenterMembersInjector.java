/*
 * Fills the injectable fields of SupportArticlePresenter. injectMembers first runs the injector
 * for BaseWebViewPresenter, then sets the sync task, file store and task runner from their
 * providers. It rejects a null instance before touching anything.
 */
package com.torleto.dailycharge.presenter.support;

import dagger.MembersInjector;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.sync.ContentFileStore;
import com.torleto.dailycharge.presenter.sync.ContentFileSyncTask;
import com.torleto.dailycharge.view.support.SupportArticleView;
import javax.inject.Provider;

public final class SupportArticlePresenterMembersInjector implements MembersInjector<SupportArticlePresenter> {
  private final MembersInjector<BaseWebViewPresenter<SupportArticleView>> baseInjector;

  private final Provider<ContentFileSyncTask> articleLoaderProvider;

  private final Provider<ContentFileStore> fileResolverProvider;

  private final Provider<TaskRunner> taskRunnerProvider;

  public SupportArticlePresenterMembersInjector(
      MembersInjector<BaseWebViewPresenter<SupportArticleView>> baseInjector,
      Provider<ContentFileSyncTask> articleLoaderProvider,
      Provider<ContentFileStore> fileResolverProvider,
      Provider<TaskRunner> taskRunnerProvider) {  
    // Checked only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;  
    assert articleLoaderProvider != null;
    this.articleLoaderProvider = articleLoaderProvider;  
    assert fileResolverProvider != null;
    this.fileResolverProvider = fileResolverProvider;  
    assert taskRunnerProvider != null;
    this.taskRunnerProvider = taskRunnerProvider;  
  }

  @Override
  public void injectMembers(SupportArticlePresenter instance) {  
    // Checked explicitly, so a null instance fails here with a clear message rather than inside
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass fields.
    baseInjector.injectMembers(instance);
    // Each injection asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.articleLoader = articleLoaderProvider.get();
    instance.fileResolver = fileResolverProvider.get();
    instance.taskRunner = taskRunnerProvider.get();
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static MembersInjector<SupportArticlePresenter> create(
      MembersInjector<BaseWebViewPresenter<SupportArticleView>> baseInjector,
      Provider<ContentFileSyncTask> articleLoaderProvider,
      Provider<ContentFileStore> fileResolverProvider,
      Provider<TaskRunner> taskRunnerProvider) {  
    return new SupportArticlePresenterMembersInjector(
        baseInjector, articleLoaderProvider, fileResolverProvider, taskRunnerProvider);
  }
}
