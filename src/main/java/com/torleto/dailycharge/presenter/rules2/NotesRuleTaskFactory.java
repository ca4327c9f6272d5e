package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.presenter.WhatsNewChecker;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class NotesRuleTaskFactory implements Factory<NotesRuleTask> {
  private final MembersInjector<NotesRuleTask> notesRuleTaskMembersInjector;

  private final Provider<WhatsNewChecker> viewProvider;

  public NotesRuleTaskFactory(
      MembersInjector<NotesRuleTask> notesRuleTaskMembersInjector,
      Provider<WhatsNewChecker> viewProvider) {
    assert notesRuleTaskMembersInjector != null;
    this.notesRuleTaskMembersInjector = notesRuleTaskMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public NotesRuleTask get() {
    NotesRuleTask instance = new NotesRuleTask(viewProvider.get());
    notesRuleTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NotesRuleTask> create(
      MembersInjector<NotesRuleTask> notesRuleTaskMembersInjector,
      Provider<WhatsNewChecker> viewProvider) {
    return new NotesRuleTaskFactory(notesRuleTaskMembersInjector, viewProvider);
  }
}
