/*
 * Shows one legal article chosen through setView. On the first view attach it hands a
 * ContentFileSyncTask run to the TaskRunner and looks up the LEGAL directory named by the article
 * type's analytics name. It then tells the view to load that directory's index.html and to show
 * the type as its title.
 */
package com.torleto.dailycharge.presenter.legal;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.sync.ContentFileStore;
import com.torleto.dailycharge.presenter.sync.ContentFileSyncTask;
import com.torleto.dailycharge.view.legal.LegalArticleType;
import com.torleto.dailycharge.view.legal.LegalArticleView;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

public class LegalArticlePresenter extends BaseWebViewPresenter<LegalArticleView> {

    private TaskRunner dataManager;
    private ContentFileStore fileProvider;
    /**
     * Holds the article type, not a view; setView must set it before the first attach, or the
     * directory lookup fails on null.
     */
    private LegalArticleType view;
    private ContentFileSyncTask cacheCleaner;

    LegalArticlePresenter(ContentFileSyncTask cacheCleaner, ContentFileStore fileProvider, TaskRunner dataManager) {
        this.dataManager = dataManager;
        this.fileProvider = fileProvider;
        this.cacheCleaner = cacheCleaner;
    }

    @Override
    protected void onFirstViewAttach() {

        // The Callable returns null because only the side effect of cacheCleaner.run is wanted;
        // the page lookup below uses no result from it.
        dataManager.execute(new Callable<Void>() {
            @Override public Void call() throws Exception {
                cacheCleaner.run();
                return null;
            }
        });

        final File dirContent = fileProvider.getItemDirByName(ContentFileStore.ContentType.LEGAL, view.getAnalyticsName());

        getViewState().showWebPage(String.format(Locale.US, "file://%1$s/index.html", dirContent.getAbsolutePath()));
        getViewState().showTitle(view);
    }

    public void setView(LegalArticleType view) {
        this.view = view;
    }
}
