/*
 * Shows one support article in a web view. On first attach it starts a background content sync,
 * finds the article's directory on disk, and gives the view a file URL for that directory's
 * index.html and a title resource. The three protected fields are assigned by
 * SupportArticlePresenterMembersInjector and must be set before onFirstViewAttach runs. The page
 * is shown at once, without waiting for the sync to finish.
 */
package com.torleto.dailycharge.presenter.support;

import android.content.Context;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.sync.ContentFileStore;
import com.torleto.dailycharge.presenter.sync.ContentFileSyncTask;
import com.torleto.dailycharge.view.main.MainActivity;
import com.torleto.dailycharge.view.support.SupportArticleView;
import com.torleto.dailycharge.view.support.SupportTopic;

import java.io.File;
import java.util.Locale;

public class SupportArticlePresenter extends BaseWebViewPresenter<SupportArticleView> {

    private final SupportTopic article;

    /**
     * Not final, because it is assigned by the members injector after construction.
     */
    protected TaskRunner taskRunner;

    protected ContentFileSyncTask articleLoader;

    protected ContentFileStore fileResolver;

    public SupportArticlePresenter(SupportTopic article) {
        this.article = article;
    }

    /**
     * Maps each topic to its title string resource and returns 0 for any constant not listed.
     */
    private int getArticleTitleRes(SupportTopic article) {
        switch (article) {
            case WITH_THE_APP:
                return R.string.support_with_the_app_article_title;

            case WITH_SIDE_EFFECTS:
                return R.string.support_with_side_effects_article_title;

            case DEALING_WITH_MISSED_DOSES:
                return R.string.support_dealing_with_missed_doses_article_title;

            case ADDITIONAL_SUPPORT:
                return R.string.support_additional_support_article_title;

            case PAYING_FOR_MEDICATION:
                return R.string.support_paying_for_medication_article_title;

            case RX_HELP_CENTER:
                return R.string.support_rx_help_center_title;

            case LETS_GET_STARTED:
                return R.string.lets_get_started_article_title;

            case BECOME_AN_ADVOCATE:
                return R.string.learn_item_title_become_an_advocate;
        }

        return 0;
    }

    @Override
    protected void onFirstViewAttach() {

        // Runs in the background without a callback, so later sync results are not pushed to the
        // view here.
        taskRunner.execute(() -> {
            articleLoader.run();
            return null;
        });

        File articlePath;
        // This topic is looked up by a numeric id from a string resource as ARTICLE content; every
        // other topic is looked up by its label as SUPPORT content.
        if(article.getLabel().equals("Lets_Get_Started")){
            Context articleContext = MainActivity.getAppContext();
            articlePath = fileResolver.getItemDirById(ContentFileStore.ContentType.ARTICLE,
                    Long.parseLong(articleContext.getString(R.string.LETS_GET_STARTED_ARTICLE_ID)));
        }
        else{
            articlePath = fileResolver.getItemDirByName(ContentFileStore.ContentType.SUPPORT,
                    article.getLabel());
        }

        getViewState().showWebPage(String.format(Locale.US, "file://%1$s/index.html", articlePath.getAbsolutePath()));
        getViewState().showTitle(getArticleTitleRes(article));
    }

}
