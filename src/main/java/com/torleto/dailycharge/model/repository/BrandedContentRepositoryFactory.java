/*
 * Creates a new BrandedContentRepository on each get() from a provided DaoSession and
 * BrandedContentEventDao, then applies the members injector to it. The constructor's non-null
 * asserts only run when Java assertions are enabled.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.BrandedContentEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrandedContentRepositoryFactory implements Factory {
  private final MembersInjector<BrandedContentRepository> membersInjector;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<BrandedContentEventDao> daoProvider;

  public BrandedContentRepositoryFactory(
      MembersInjector<BrandedContentRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<BrandedContentEventDao> daoProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  public static Factory<BrandedContentRepository> create(
      MembersInjector<BrandedContentRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<BrandedContentEventDao> daoProvider) {
    return new BrandedContentRepositoryFactory(membersInjector, sessionProvider, daoProvider);
  }

  /**
   * Both providers are asked for values at each call, and member injection runs only after
   * construction has finished.
   */
  public BrandedContentRepository createRepository() {
    BrandedContentRepository brandedContentRepository =
        new BrandedContentRepository(
          sessionProvider.get(),
          daoProvider.get());
    membersInjector.injectMembers(brandedContentRepository);
    return brandedContentRepository;
  }

    /**
     * Untyped get from the raw Factory interface; it returns a new repository as an Object.
     */
    @Override
    public Object get() {
        return createRepository();
    }
}
