/*
 * A Dagger factory that returns a new VirtualPillPastBuilder on every get call, reading the track
 * repository provider each time. create wraps the constructor, and the null assert runs only when
 * Java assertions are enabled.
 */
package com.torleto.dailycharge.presenter.pilltrack.generator;

import com.torleto.dailycharge.model.repository.PillTrackRepository;

import javax.inject.Provider;

public final class VirtualPillPastBuilderFactory implements dagger.internal.Factory<VirtualPillPastBuilder> {
  private final Provider<PillTrackRepository> pillTrackRepositoryProvider;

  public VirtualPillPastBuilderFactory(Provider<PillTrackRepository> pillTrackRepositoryProvider) {
    assert pillTrackRepositoryProvider != null;
    this.pillTrackRepositoryProvider = pillTrackRepositoryProvider;
  }

  @Override
  public VirtualPillPastBuilder get() {
    return newInstance();
  }

  public static dagger.internal.Factory<VirtualPillPastBuilder> create(Provider<PillTrackRepository> pillTrackRepositoryProvider) {
    return new VirtualPillPastBuilderFactory(pillTrackRepositoryProvider);
  }

  public VirtualPillPastBuilder newInstance() {
    return new VirtualPillPastBuilder(pillTrackRepositoryProvider.get());
  }
}
