/*
 * Sets the package-private folderService and folderRepository fields of a ContentFilesPopulator
 * from two providers, after running the injector given for ContentTask on the same object. The
 * constructor only stores the providers; each injectMembers call asks each of them for a value
 * once.
 */
package com.torleto.dailycharge.presenter.bundle;

import com.torleto.dailycharge.model.repository.ContentFolderRepository;
import com.torleto.dailycharge.presenter.network.endpoint.ContentFolderService;
import com.torleto.dailycharge.presenter.sync.ContentTask;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContentFilesPopulatorMembersInjector
    implements MembersInjector<ContentFilesPopulator> {
  private final MembersInjector<ContentTask> supertypeInjector;

  private final Provider<ContentFolderService> folderService;

  private final Provider<ContentFolderRepository> folderRepository;

  public ContentFilesPopulatorMembersInjector(
      MembersInjector<ContentTask> supertypeInjector,
      Provider<ContentFolderService> folderService,
      Provider<ContentFolderRepository> folderRepository) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert folderService != null;
    this.folderService = folderService;
    assert folderRepository != null;
    this.folderRepository = folderRepository;
  }

  public static MembersInjector<ContentFilesPopulator> create(
      MembersInjector<ContentTask> supertypeInjector,
      Provider<ContentFolderService> folderService,
      Provider<ContentFolderRepository> folderRepository) {
    return new ContentFilesPopulatorMembersInjector(
        supertypeInjector, folderService, folderRepository);
  }

  @Override
  public void injectMembers(ContentFilesPopulator instance) {
    // A null instance is rejected with a message before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass part is injected first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Direct assignment works because the fields have package access and this class shares their
    // package.
    instance.folderService = folderService.get();
    instance.folderRepository = folderRepository.get();
  }
}
