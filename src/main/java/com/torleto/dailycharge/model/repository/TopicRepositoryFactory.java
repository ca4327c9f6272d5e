/*
 * Dagger factory whose get() builds an ArticleRepository, not a topic-only object. It gathers the
 * session, the topic, article, article-read and article-like DAOs, the celebration repository and
 * two presenters from their providers, constructs the repository, and then applies member
 * injection. Every call creates a new instance.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.ArticleDao;
import com.torleto.dailycharge.model.entity.ArticleLikeEventDao;
import com.torleto.dailycharge.model.entity.ArticleReadEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.TopicDao;
import com.torleto.dailycharge.model.events.LongPresenter;
import com.torleto.dailycharge.model.events.LongValuePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicRepositoryFactory implements Factory<ArticleRepository> {
  private final MembersInjector<ArticleRepository> repositoryProvider;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<TopicDao> topicDaoProvider;
  private final Provider<ArticleDao> articleDaoProvider;
  private final Provider<ArticleReadEventDao> articleReadProvider;
  private final Provider<ArticleLikeEventDao> articleLikeProvider;
  private final Provider<CelebrationRepository> notifierProvider;
  /**
   * The LongPresenter is passed as the seventh constructor argument, just before the
   * LongValuePresenter.
   */
  private final Provider<LongPresenter> articleSyncProvider;
  private final Provider<LongValuePresenter> topicSyncProvider;

  public TopicRepositoryFactory(
      MembersInjector<ArticleRepository> repositoryProvider,
      Provider<DaoSession> sessionProvider,
      Provider<TopicDao> topicDaoProvider,
      Provider<ArticleDao> articleDaoProvider,
      Provider<ArticleReadEventDao> articleReadProvider,
      Provider<ArticleLikeEventDao> articleLikeProvider,
      Provider<CelebrationRepository> notifierProvider,
      Provider<LongPresenter> articleSyncProvider,
      Provider<LongValuePresenter> topicSyncProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert topicDaoProvider != null;
    this.topicDaoProvider = topicDaoProvider;
    assert articleDaoProvider != null;
    this.articleDaoProvider = articleDaoProvider;
    assert articleReadProvider != null;
    this.articleReadProvider = articleReadProvider;
    assert articleLikeProvider != null;
    this.articleLikeProvider = articleLikeProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert articleSyncProvider != null;
    this.articleSyncProvider = articleSyncProvider;
    assert topicSyncProvider != null;
    this.topicSyncProvider = topicSyncProvider;
  }

  /**
   * The constructor arguments are positional, with the topic DAO before the article DAO and the
   * article presenter before the topic presenter. Reordering the calls would hand the wrong object
   * to a parameter of the same type, or fail to compile.
   */
  @Override
  public ArticleRepository get() {
    ArticleRepository repository =
        new ArticleRepository(
            sessionProvider.get(),
            topicDaoProvider.get(),
            articleDaoProvider.get(),
            articleReadProvider.get(),
            articleLikeProvider.get(),
            notifierProvider.get(),
            articleSyncProvider.get(),
            topicSyncProvider.get());
    // Member injection runs on the already constructed repository, so injected fields are set only
    // after the constructor has returned.
    repositoryProvider.injectMembers(repository);
    return repository;
  }

  /**
   * Static entry point that forwards all nine arguments to the constructor in the same order.
   */
  public static Factory<ArticleRepository> create(
      MembersInjector<ArticleRepository> repositoryProvider,
      Provider<DaoSession> sessionProvider,
      Provider<TopicDao> topicDaoProvider,
      Provider<ArticleDao> articleDaoProvider,
      Provider<ArticleReadEventDao> articleReadProvider,
      Provider<ArticleLikeEventDao> articleLikeProvider,
      Provider<CelebrationRepository> notifierProvider,
      Provider<LongPresenter> articleSyncProvider,
      Provider<LongValuePresenter> topicSyncProvider) {
    return new TopicRepositoryFactory(
        repositoryProvider,
        sessionProvider,
        topicDaoProvider,
        articleDaoProvider,
        articleReadProvider,
        articleLikeProvider,
        notifierProvider,
        articleSyncProvider,
        topicSyncProvider);
  }
}
