/*
 * Builds a new CharityRepository on each get() from a DaoSession, the company and donation DAOs
 * and a PingPresenter, each taken from its provider, then runs the members injector on it. The
 * constructor asserts each provider is non-null, which only takes effect when Java assertions are
 * enabled.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.CharityCompanyDao;
import com.torleto.dailycharge.model.entity.CharityDonationDao;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.events.PingPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CharityRepositoryFactory implements Factory {
  private final MembersInjector<CharityRepository> membersInjector;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<CharityCompanyDao> companyDaoProvider;

  private final Provider<CharityDonationDao> donationDaoProvider;

  /**
   * Supplies the PingPresenter that the repository keeps as its donation refresher and pings after
   * saving donations.
   */
  private final Provider<PingPresenter> resourceProvider;

  public CharityRepositoryFactory(
      MembersInjector<CharityRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<CharityCompanyDao> companyDaoProvider,
      Provider<CharityDonationDao> donationDaoProvider,
      Provider<PingPresenter> resourceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert companyDaoProvider != null;
    this.companyDaoProvider = companyDaoProvider;
    assert donationDaoProvider != null;
    this.donationDaoProvider = donationDaoProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
  }

  public static Factory<CharityRepository> create(
      MembersInjector<CharityRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<CharityCompanyDao> companyDaoProvider,
      Provider<CharityDonationDao> donationDaoProvider,
      Provider<PingPresenter> resourceProvider) {
    return new CharityRepositoryFactory(
        membersInjector, sessionProvider, companyDaoProvider, donationDaoProvider, resourceProvider);
  }

  /**
   * The providers are asked for values on every call, and member injection runs after
   * construction, on the finished object.
   */
  public CharityRepository createRepository() {
    CharityRepository charityRepository =
        new CharityRepository(
            sessionProvider.get(),
            companyDaoProvider.get(),
            donationDaoProvider.get(),
            resourceProvider.get());
    membersInjector.injectMembers(charityRepository);
    return charityRepository;
  }

    /**
     * Untyped get from the raw Factory interface; the caller casts the returned Object to
     * CharityRepository.
     */
    @Override
    public Object get() {
        return createRepository();
    }
}
