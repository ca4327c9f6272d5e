/*
 * Creates LearnPresenter instances. createPresenter resolves a TaskRunner, a RuleEventStore and a
 * RuleEventPrefs, passes them to the constructor, and then runs the members injector on the new
 * object. get() and static create() both lead into this path.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LearnPresenterFactory implements Factory {
  private final MembersInjector<LearnPresenter> membersInjector;
  private final Provider<TaskRunner> executorProvider;
  /**
   * settingsProvider holds the RuleEventStore and trackerProvider holds the RuleEventPrefs; the
   * names don't follow the types.
   */
  private final Provider<RuleEventStore> settingsProvider;
  private final Provider<RuleEventPrefs> trackerProvider;

  public LearnPresenterFactory(MembersInjector<LearnPresenter> membersInjector, Provider<TaskRunner> executorProvider, Provider<RuleEventStore> settingsProvider, Provider<RuleEventPrefs> trackerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public LearnPresenter createPresenter() {
    // The providers are asked in constructor order on every call, so each presenter gets fresh
    // lookups; if any get() throws, no presenter is returned and the members injector never runs.
    LearnPresenter presenter = new LearnPresenter(executorProvider.get(), settingsProvider.get(), trackerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LearnPresenter> create(MembersInjector<LearnPresenter> membersInjector, Provider<TaskRunner> executorProvider, Provider<RuleEventStore> settingsProvider, Provider<RuleEventPrefs> trackerProvider) {  
      return new LearnPresenterFactory(membersInjector, executorProvider, settingsProvider, trackerProvider);
  }
}
