/*
 * Turns a URL clicked in a web view into a call on the view. handleUrl lowercases the URL,
 * resolveLinkType sorts it into one link kind by testing markers in a fixed order, and a switch
 * sends it to the matching open method on the view state. Article links get a numeric id parsed
 * from the URL, and in-app links lose their custom scheme prefix. Empty or unrecognised URLs are
 * logged and dropped.
 */
package com.torleto.dailycharge.presenter;

import android.text.TextUtils;

import com.torleto.dailycharge.view.webview.BaseWebView;

public abstract class BaseWebViewPresenter<T extends BaseWebView> extends CelebrationPresenter<T> {

    private static final String IN_APP_URL_PREFIX = "hpopenview://";
    private static final String APP_SUPPORT_URL_PREFIX = "article_3670105";

    private enum LinkType {
        IN_APP,
        ARTICLE,
        PHONE,
        EMAIL,
        EXTERNAL,
        PARTNER,
        PDF,
        SUPPORT_ARTICLE
    }

    private LinkType resolveLinkType(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (url.contains(APP_SUPPORT_URL_PREFIX)) {
            return LinkType.SUPPORT_ARTICLE;
        } else if (url.startsWith(IN_APP_URL_PREFIX)) {
            return LinkType.IN_APP;
        } else if (url.startsWith("file://")) {
            return LinkType.ARTICLE;
        } else if (url.startsWith("tel:")) {
            return LinkType.PHONE;
        } else if (url.startsWith("mailto:")) {
            return LinkType.EMAIL;
        } else if (url.startsWith("http://aidsvu.org")) {
            return LinkType.PARTNER;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            if (url.endsWith(".pdf")) {
                return LinkType.PDF;
            }
            return LinkType.EXTERNAL;
        } else {
            return null;
        }
    }

    private String stripInAppPrefix(String url) {
        return url.replace(IN_APP_URL_PREFIX, "");
    }

    private long parseArticleId(String url) {
        int articleIdStartIndex = url.lastIndexOf('_') + 1;
        boolean isStartIdCorrect = articleIdStartIndex > 0 && articleIdStartIndex < url.length();
        if (isStartIdCorrect) {
            String articleIdString = url.substring(articleIdStartIndex);
            if (!TextUtils.isEmpty(articleIdString)) {
                try {
                    return Long.parseLong(articleIdString);
                } catch (NumberFormatException e) {
                    // falls through to the failure log below
                }
            }
        }
        timber.log.Timber.e("Failed to parse article id");
        // Every failure path, including non-numeric text, ends here and returns 0.
        return 0;
    }

    public void handleUrl(String url) {
        timber.log.Timber.d("URL: " + url);
        // Matching is case-insensitive. Web and PDF handlers receive the original URL, the others
        // the lowercased one. url must be non-null because it is lowercased before the empty check.
        String originalUrl = url;
        url = url.toLowerCase();
        LinkType linkType = resolveLinkType(url);
        if (linkType == null) {
            timber.log.Timber.e("Failed to handle url - unknown type");
            return;
        }

        switch (linkType) {
            case SUPPORT_ARTICLE:
                // The view receives the fixed support marker, not the clicked URL.
                getViewState().openInternalLink(APP_SUPPORT_URL_PREFIX);
                break;
            case IN_APP:
                getViewState().openInternalLink(stripInAppPrefix(url));
                break;
            case ARTICLE:
                getViewState().openArticle(parseArticleId(url));
                break;
            case EXTERNAL:
                // The boolean tells the view whether the link goes to the partner host: false
                // here, true in the PARTNER case.
                getViewState().openHttpLink(originalUrl, false);
                break;
            case PARTNER:
                getViewState().openHttpLink(originalUrl, true);
                break;
            case PHONE:
                getViewState().openPhoneLink(url);
                break;
            case EMAIL:
                getViewState().openEmailLink(url);
                break;
            case PDF:
                getViewState().openPdfLink(originalUrl);
                break;
            default:
                timber.log.Timber.e("Failed to handle url - unknown type");
        }
    }
}
