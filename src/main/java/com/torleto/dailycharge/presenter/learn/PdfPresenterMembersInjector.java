/*
 * Fills a PdfPresenter that has already been constructed. The CelebrationPresenter<PdfView>
 * injector sets the inherited members first; then the executor field gets a TaskRunner and
 * pdfDownloader gets a Fetcher, each taken from its provider on every call.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.network.download.Fetcher;
import com.torleto.dailycharge.view.learn.PdfView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PdfPresenterMembersInjector implements MembersInjector<PdfPresenter> {
  private final MembersInjector<CelebrationPresenter<PdfView>> membersInjector;
  private final Provider<TaskRunner> executorProvider;
  private final Provider<Fetcher> apiProvider;

  public PdfPresenterMembersInjector(MembersInjector<CelebrationPresenter<PdfView>> membersInjector, Provider<TaskRunner> executorProvider, Provider<Fetcher> apiProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(PdfPresenter instance) {
    // A null target throws before the base injector or either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.executor = executorProvider.get();
    // apiProvider is the source of the Fetcher; get() runs again on each injection, so whether
    // presenters share one depends on the provider's binding.
    instance.pdfDownloader = apiProvider.get();
  }

  public static MembersInjector<PdfPresenter> create(MembersInjector<CelebrationPresenter<PdfView>> membersInjector, Provider<TaskRunner> executorProvider, Provider<Fetcher> apiProvider) {  
      return new PdfPresenterMembersInjector(membersInjector, executorProvider, apiProvider);
  }
}
