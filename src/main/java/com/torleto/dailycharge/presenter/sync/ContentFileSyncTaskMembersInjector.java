/*
 * Fills a ContentFileSyncTask after construction: the parent injector sets the ContentTask members
 * first, then the two package-private folder fields are assigned from their providers.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import com.torleto.dailycharge.model.repository.ContentFolderRepository;
import com.torleto.dailycharge.presenter.network.endpoint.ContentFolderService;
import javax.inject.Provider;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ContentFileSyncTaskMembersInjector implements MembersInjector<ContentFileSyncTask> {
    private final MembersInjector<ContentTask> parent;
    private final Provider<ContentFolderService> remoteFolders;
    private final Provider<ContentFolderRepository> localFolders;

    public ContentFileSyncTaskMembersInjector(MembersInjector<ContentTask> parent, Provider<ContentFolderService> remoteFolders, Provider<ContentFolderRepository> localFolders) {
        assert parent != null;
        this.parent = parent;
        assert remoteFolders != null;
        this.remoteFolders = remoteFolders;
        assert localFolders != null;
        this.localFolders = localFolders;
    }

    public static MembersInjector<ContentFileSyncTask> create(MembersInjector<ContentTask> parent, Provider<ContentFolderService> remoteFolders, Provider<ContentFolderRepository> localFolders) {
        return new ContentFileSyncTaskMembersInjector(parent, remoteFolders, localFolders);
    }

    @Override
    public void injectMembers(ContentFileSyncTask instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parent.injectMembers(instance);
        instance.remoteFolders = remoteFolders.get();
        instance.localFolders = localFolders.get();
    }
}
