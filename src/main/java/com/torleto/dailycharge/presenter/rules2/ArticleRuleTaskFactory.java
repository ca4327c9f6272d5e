package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.repository.RuleStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class ArticleRuleTaskFactory implements Factory<ArticleRuleTask> {
  private final MembersInjector<ArticleRuleTask> articleRuleTaskMembersInjector;

  private final Provider<RuleStore> storeProvider;

  public ArticleRuleTaskFactory(
      MembersInjector<ArticleRuleTask> articleRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    assert articleRuleTaskMembersInjector != null;
    this.articleRuleTaskMembersInjector = articleRuleTaskMembersInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public ArticleRuleTask get() {
    ArticleRuleTask instance = new ArticleRuleTask(storeProvider.get());
    articleRuleTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleRuleTask> create(
      MembersInjector<ArticleRuleTask> articleRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    return new ArticleRuleTaskFactory(articleRuleTaskMembersInjector, storeProvider);
  }
}
