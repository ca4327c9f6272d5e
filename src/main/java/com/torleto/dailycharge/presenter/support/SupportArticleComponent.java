/*
 * Injects dependencies into a SupportArticlePresenter that has already been constructed.
 */
package com.torleto.dailycharge.presenter.support;

public interface SupportArticleComponent {
    void inject(SupportArticlePresenter presenter);
}
