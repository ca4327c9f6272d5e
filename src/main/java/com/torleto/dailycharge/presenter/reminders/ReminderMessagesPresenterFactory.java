/*
 * Builds ReminderMessagesPresenter instances. The presenter has a no-argument constructor, so the
 * only dependency held here is the MembersInjector, which is applied to each new instance.
 */
package com.torleto.dailycharge.presenter.reminders;

/** A creator for {@link ReminderMessagesPresenter}. */
public final class ReminderMessagesPresenterFactory
    implements dagger.internal.Factory {
  private final dagger.MembersInjector<ReminderMessagesPresenter> membersInjector;

  public ReminderMessagesPresenterFactory(
      dagger.MembersInjector<ReminderMessagesPresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null fails at the first
    // createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<ReminderMessagesPresenter> create(
      dagger.MembersInjector<ReminderMessagesPresenter> membersInjector) {
    return new ReminderMessagesPresenterFactory(membersInjector);
  }

  public ReminderMessagesPresenter createPresenter() {
    ReminderMessagesPresenter instance = new ReminderMessagesPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns Object for the raw Factory contract; each call builds a new presenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
