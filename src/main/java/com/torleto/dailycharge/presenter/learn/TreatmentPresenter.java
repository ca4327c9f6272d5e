/*
 * Shows a web page of treatment content and records visits to a fixed set of brand sites.
 * stripInAppPrefix stores the URL that onFirstViewAttach later passes to showWebPage, so it must
 * be called before the first view attaches; if it isn't, showWebPage receives null.
 * resolveLinkType checks a link against BrandDomain. On a match it builds a timestamped
 * BrandedContentEvent and, in one TaskRunner task, saves the event and then runs the
 * branded-content sync. Links that don't match are ignored.
 */
package com.torleto.dailycharge.presenter.learn;

import android.text.TextUtils;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.BrandedContentEvent;
import com.torleto.dailycharge.model.repository.BrandedContentRepository;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.sync.BrandedContentSync;
import com.torleto.dailycharge.view.learn.treatments.TreatmentsView;

import java.util.concurrent.Callable;

public class TreatmentPresenter extends BaseWebViewPresenter<TreatmentsView> {

    private final BrandedContentRepository brandedContentStore;
    private final BrandedContentSync pageRefresher;
    private final TaskRunner executor;
    private String url;

    TreatmentPresenter(BrandedContentSync pageRefresher, BrandedContentRepository brandedContentStore,
                       TaskRunner executor) {
        this.brandedContentStore = brandedContentStore;
        this.pageRefresher = pageRefresher;
        this.executor = executor;
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().showWebPage(url);
    }

    public void resolveLinkType(final String link) {
        if (!BrandDomain.isBrandLink(link)) {
            return;
        }

        // The event is built on the calling thread, so its timestamp is the moment resolveLinkType
        // is called, not when the task runs.
        final BrandedContentEvent event = new BrandedContentEvent();
        event.setLink(link);
        event.setTimestamp(System.currentTimeMillis());

        executor.execute(new Callable() {
            public Void saveAndRefresh() throws Exception {
                // The event is saved before the refresh, so the sync starts only after the new
                // event has been stored.
                brandedContentStore.saveEvent(event);
                pageRefresher.run();
                return null;
            }

            @Override
            public Object call() throws Exception {
                return saveAndRefresh();
            }
        });
    }

    public void stripInAppPrefix(String url) {
        this.url = url;
    }

    // Brand sites whose links are recorded as branded content events
    private enum BrandDomain {
        GENVOYA("www.genvoya.com"),
        ODEFSEY("www.odefsey.com"),
        DESCOVY("www.descovy.com");

        private final String domain;

        BrandDomain(String domain) {
            this.domain = domain;
        }

        /**
         * Does a substring match over every constant, returning false for null or empty input via
         * TextUtils.isEmpty; a link that contains a listed domain anywhere, even in its query
         * string, counts as a match.
         */
        public static boolean isBrandLink(String link) {
            if (TextUtils.isEmpty(link))
                return false;
            for (BrandDomain brandDomain : values()) {
                if (link.contains(brandDomain.domain))
                    return true;
            }
            return false;
        }
    }
}
