/*
 * Fills in an ArticleScheduler's fields. injectMembers first hands the instance to the
 * RuleEvaluator injector for the inherited fields, then sets articleRepo and networkStatus by
 * calling each provider's get once per injection.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

public final class ArticleSchedulerMembersInjector implements dagger.MembersInjector<ArticleScheduler>
{
    private final dagger.MembersInjector<RuleEvaluator> memberInjector;
    private final javax.inject.Provider<ArticleRepository> articleRepoProvider;
    private final javax.inject.Provider<SessionManager> networkStatusProvider;

    public ArticleSchedulerMembersInjector(
        dagger.MembersInjector<RuleEvaluator> memberInjector,
        javax.inject.Provider<ArticleRepository> articleRepoProvider,
        javax.inject.Provider<SessionManager> networkStatusProvider)
    {
        // Assertions are off by default in Java, so a null argument can pass here and fail only
        // later, during injection.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert articleRepoProvider != null;
        this.articleRepoProvider = articleRepoProvider;
        assert networkStatusProvider != null;
        this.networkStatusProvider = networkStatusProvider;
    }

    public static dagger.MembersInjector<ArticleScheduler> create(
        dagger.MembersInjector<RuleEvaluator> memberInjector,
        javax.inject.Provider<ArticleRepository> articleRepoProvider,
        javax.inject.Provider<SessionManager> networkStatusProvider)
    {
        // Static factory with the same arguments as the constructor.
        return new ArticleSchedulerMembersInjector(
            memberInjector, articleRepoProvider, networkStatusProvider);
    }

    @Override
    public void injectMembers(ArticleScheduler instance)
    {
        if (instance == null)
        {
            // Rejects a null target before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled before the two fields this class declares.
        memberInjector.injectMembers(instance);
        instance.articleRepo = articleRepoProvider.get();
        instance.networkStatus = networkStatusProvider.get();
    }
}
