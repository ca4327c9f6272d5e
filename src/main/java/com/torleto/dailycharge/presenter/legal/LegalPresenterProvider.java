/*
 * Exposes the two legal presenters, the article one and the accept-terms one, to an implementing
 * holder.
 */
package com.torleto.dailycharge.presenter.legal;

public interface LegalPresenterProvider {

    LegalArticlePresenter getLegalArticlePresenter();

    AcceptTermsOfUsePresenter getAcceptTermsOfUsePresenter();
}
