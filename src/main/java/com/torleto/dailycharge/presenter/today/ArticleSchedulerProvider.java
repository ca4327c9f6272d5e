/*
 * Creates a new ArticleScheduler on every get call and fills its fields through the delegate
 * injector before returning it, so callers never share an instance.
 */
package com.torleto.dailycharge.presenter.today;

import dagger.internal.Factory;

public final class ArticleSchedulerProvider implements Factory<ArticleScheduler>
{
    private final dagger.MembersInjector<ArticleScheduler> delegate;

    public ArticleSchedulerProvider(dagger.MembersInjector<ArticleScheduler> delegate)
    {
        assert delegate != null;
        this.delegate = delegate;
    }

    public static Factory<ArticleScheduler> create(dagger.MembersInjector<ArticleScheduler> delegate)
    {
        return new ArticleSchedulerProvider(delegate);
    }

    @Override
    public ArticleScheduler get()
    {
        ArticleScheduler instance = new ArticleScheduler();
        delegate.injectMembers(instance);
        return instance;
    }
}
