/*
 * Names each kind of legal page with the label used for analytics; getAnalyticsName returns
 * "Terms" for both TERMS and ACCEPT_TERMS.
 */
package com.torleto.dailycharge.view.legal;

public enum LegalArticleType {
    PRIVACY_POLICY("Privacy_Policy"),
    TERMS("Terms"),
    ACCEPT_TERMS("Terms");

    LegalArticleType(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    private final String analyticsName;

    public String getAnalyticsName() {
        return analyticsName;
    }
}
