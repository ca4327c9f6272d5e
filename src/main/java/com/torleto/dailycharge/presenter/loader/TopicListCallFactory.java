/*
 * Dagger factory that assembles a new TopicListCall on every get call. It draws the API service,
 * Gson, article repository and TopicsCall mapper from four providers, then runs the members
 * injector on the result. Nothing is cached here, so how long each dependency lives is decided by
 * its provider.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.TopicsCall;
import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicListCallFactory implements Factory<TopicListCall> {
  private final MembersInjector<TopicListCall> membersInjector;
  private final Provider<ApiService> apiProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ArticleRepository> topicRepositoryProvider;
  private final Provider<TopicsCall> callProvider;

  public TopicListCallFactory(
      MembersInjector<TopicListCall> membersInjector, 
      Provider<ApiService> apiProvider, 
      Provider<Gson> gsonProvider, 
      Provider<ArticleRepository> topicRepositoryProvider, 
      Provider<TopicsCall> callProvider) {  
    // Assertions only run with the JVM flag on; without it, null providers are accepted here and
    // fail later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert topicRepositoryProvider != null;
    this.topicRepositoryProvider = topicRepositoryProvider;
    assert callProvider != null;
    this.callProvider = callProvider;
  }

  @Override
  public TopicListCall get() {  
    // Arguments must stay in the TopicListCall constructor order: API service, Gson, repository,
    // mapper.
    TopicListCall instance = new TopicListCall(apiProvider.get(), gsonProvider.get(), topicRepositoryProvider.get(), callProvider.get());
    // Members are set after the constructor has finished, so the constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopicListCall> create(
      MembersInjector<TopicListCall> membersInjector, 
      Provider<ApiService> apiProvider, 
      Provider<Gson> gsonProvider, 
      Provider<ArticleRepository> topicRepositoryProvider, 
      Provider<TopicsCall> callProvider) {  
    // Returns a new factory per call around the given providers.
    return new TopicListCallFactory(membersInjector, apiProvider, gsonProvider, topicRepositoryProvider, callProvider);
  }
}
