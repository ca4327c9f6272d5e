/*
 * Fills the injectable fields of a BadgeSync. The supertype injector handles whatever
 * EntitySyncJob itself declares, and then badgeApi and badgeStore are set from the two providers.
 * Until this runs on an instance, both of those fields are null.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.presenter.network.endpoint.BadgeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgeSyncMembersInjector implements MembersInjector<BadgeSync> {
  private final MembersInjector<EntitySyncJob<BadgeService, BadgeEventRepository, BadgeEvent, Long>> supertypeInjector;

  private final Provider<BadgeService> apiProvider;

  private final Provider<BadgeEventRepository> storeProvider;

  public BadgeSyncMembersInjector(
      MembersInjector<EntitySyncJob<BadgeService, BadgeEventRepository, BadgeEvent, Long>> supertypeInjector,
      Provider<BadgeService> apiProvider,
      Provider<BadgeEventRepository> storeProvider) {
    // These null checks apply only with assertions enabled. Otherwise a null is kept and fails on
    // the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public void injectMembers(BadgeSync instance) {
    // A null instance fails fast, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The EntitySyncJob part is filled before badgeApi and badgeStore, so the subclass's own
    // fields are set last.
    supertypeInjector.injectMembers(instance);
    instance.badgeApi = apiProvider.get();
    instance.badgeStore = storeProvider.get();
  }

  public static MembersInjector<BadgeSync> create(
      MembersInjector<EntitySyncJob<BadgeService, BadgeEventRepository, BadgeEvent, Long>> supertypeInjector,
      Provider<BadgeService> apiProvider,
      Provider<BadgeEventRepository> storeProvider) {
    return new BadgeSyncMembersInjector(supertypeInjector, apiProvider, storeProvider);
  }
}
