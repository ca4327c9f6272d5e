/*
 * Builds LegalArticlePresenter instances: createPresenter takes one value from each of three
 * providers and passes them to the package-private constructor, then runs the members injector on
 * the result. The article type is not supplied here, so whoever obtains the presenter must still
 * call setView before the view first attaches.
 */
package com.torleto.dailycharge.presenter.legal;

import com.torleto.dailycharge.presenter.sync.ContentFileStore;
import com.torleto.dailycharge.presenter.sync.ContentFileSyncTask;

public final class LegalArticlePresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<LegalArticlePresenter> membersInjector;

  private final javax.inject.Provider<ContentFileSyncTask> cacheCleaner;

  private final javax.inject.Provider<ContentFileStore> fileProvider;

  private final javax.inject.Provider<com.torleto.dailycharge.async.TaskRunner> dataManager;

  public LegalArticlePresenterFactory(
      dagger.MembersInjector<LegalArticlePresenter> membersInjector,
      javax.inject.Provider<ContentFileSyncTask> cacheCleaner,
      javax.inject.Provider<ContentFileStore> fileProvider,
      javax.inject.Provider<com.torleto.dailycharge.async.TaskRunner> dataManager) {
    // Asserts are checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cacheCleaner != null;
    this.cacheCleaner = cacheCleaner;
    assert fileProvider != null;
    this.fileProvider = fileProvider;
    assert dataManager != null;
    this.dataManager = dataManager;
  }

  public static dagger.internal.Factory<LegalArticlePresenter> create(
      dagger.MembersInjector<LegalArticlePresenter> membersInjector,
      javax.inject.Provider<ContentFileSyncTask> cacheCleaner,
      javax.inject.Provider<ContentFileStore> fileProvider,
      javax.inject.Provider<com.torleto.dailycharge.async.TaskRunner> dataManager) {
    return new LegalArticlePresenterFactory(membersInjector, cacheCleaner, fileProvider, dataManager);
  }

  public LegalArticlePresenter createPresenter() {
    // The constructor takes the cacheCleaner, fileProvider and dataManager values in that order;
    // since all three types differ, a mismatch would not compile.
    LegalArticlePresenter instance = new LegalArticlePresenter(cacheCleaner.get(), fileProvider.get(), dataManager.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Each get builds a new presenter.
    return createPresenter();
  }
}
