/*
 * Calls a series of loaders in a fixed order from doWork, which BundleLoadTask.run invokes while
 * holding the class-wide LOCK. The loader fields are set by BundleInitializerMembersInjector after
 * construction and are null until then.
 */
package com.torleto.dailycharge.presenter.bundle;

import com.torleto.dailycharge.presenter.loader.ArticleLoader;
import com.torleto.dailycharge.presenter.loader.ContentLoader;
import com.torleto.dailycharge.presenter.loader.FolderLoader;
import com.torleto.dailycharge.presenter.loader.QuizLoader;
import com.torleto.dailycharge.presenter.loader.ResetPresenter;
import com.torleto.dailycharge.presenter.loader.RulesMatrixLoader;
import com.torleto.dailycharge.presenter.loader.SalutationLoader;
import com.torleto.dailycharge.presenter.loader.SurveyLoader;
import com.torleto.dailycharge.presenter.loader.TipLoader;
import com.torleto.dailycharge.presenter.loader.TopicListCall;

import java.util.concurrent.locks.ReentrantLock;

public class BundleInitializer extends BundleLoadTask {
    /**
     * Static, so all instances share it; a second run started during a load waits, then returns
     * without loading again.
     */
    private static final ReentrantLock LOCK = new ReentrantLock();

    protected TopicListCall topicListCall;
    protected ArticleLoader articleLoader;
    protected TipLoader tipLoader;
    protected FolderLoader folderLoader;
    protected QuizLoader quizLoader;
    protected SurveyLoader surveyLoader;
    protected RulesMatrixLoader rulesMatrixLoader;
    protected ResetPresenter resetPresenter;
    protected SalutationLoader salutationLoader;

    @Override
    protected ReentrantLock getLock() {
        return LOCK;
    }

    @Override
    public void doWork() throws ContentLoader.LoadException {
        topicListCall.load();
        articleLoader.load();
        tipLoader.load();
        folderLoader.load();
        quizLoader.load();
        surveyLoader.load();
        rulesMatrixLoader.load();
        resetPresenter.reset();
        salutationLoader.load();
    }
}
