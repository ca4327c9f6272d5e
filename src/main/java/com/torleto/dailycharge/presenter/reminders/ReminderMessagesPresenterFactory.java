package com.torleto.dailycharge.presenter.reminders;

/** A creator for {@link ReminderMessagesPresenter}. */
public final class ReminderMessagesPresenterFactory
    implements b.a.a_2 {
  private final b.a_2<ReminderMessagesPresenter> membersInjector;

  public ReminderMessagesPresenterFactory(
      b.a_2<ReminderMessagesPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<ReminderMessagesPresenter> create(
      b.a_2<ReminderMessagesPresenter> membersInjector) {
    return new ReminderMessagesPresenterFactory(membersInjector);
  }

  /**
   * The presenter takes no constructor arguments, so membersInjector.a is the only other step
   * before the instance is returned.
   */
  public ReminderMessagesPresenter createPresenter() {
    ReminderMessagesPresenter instance = new ReminderMessagesPresenter();
    membersInjector.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return createPresenter();
  }
}
