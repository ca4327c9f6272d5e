/*
 * Downloads content files that are new or modified on the server and records the server's folder
 * list locally. doWork fetches the remote folders and indexes them by id. It then diffs their
 * files against the local folders by id and lastModified, downloads each changed file through the
 * inherited api, and writes it into the inherited file store under its folder name. The local
 * folder list is saved only after every file has been fetched and written, so any failure leaves
 * the local list as it was and the next run compares against it again.
 */
package com.torleto.dailycharge.presenter.sync;

import android.util.LongSparseArray;

import com.torleto.dailycharge.model.entity.ContentFile;
import com.torleto.dailycharge.model.entity.ContentFolder;
import com.torleto.dailycharge.model.repository.ContentFolderRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.ContentFolderService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements the retrieval of all the content folders and files, compares them with the ones
 * stored locally and updates local stores with changed items as well as new items
 **/
public class ContentFileSyncTask extends ContentTask {
    private static final ReentrantLock lock = new ReentrantLock();

    /**
     * Package-private so ContentFileSyncTaskMembersInjector can assign it; no constructor sets
     * these fields.
     */
    ContentFolderService remoteFolders;
    ContentFolderRepository localFolders;

    /**
     * Same rule as the article diff: a remote file is returned if no local file has its id or if
     * the lastModified values differ. For example, local id 3 at 50 against remote id 3 at 60 is
     * returned.
     */
    private List<ContentFile> getChangedFiles(List<ContentFolder> remoteFolderList, List<ContentFolder> localFolderList) {
        List<ContentFile> result = new ArrayList<>();
        LongSparseArray<ContentFile> allLocal = new LongSparseArray<>();
        for (ContentFolder localFolder : localFolderList) {
            for (ContentFile localFile : localFolder.getFiles()) {
                allLocal.put(localFile.getId(), localFile);
            }
        }

        for (ContentFolder remoteFolder : remoteFolderList) {
            for (ContentFile remoteFile : remoteFolder.getFiles()) {
                // Replace local file if there isn't one or if it's different
                ContentFile localFile = allLocal.get(remoteFile.getId());
                if (localFile != null && localFile.getLastModified() == remoteFile.getLastModified()) {
                    // Identical to the local one
                    continue;
                }
                result.add(remoteFile);
            }
        }

        return result;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        List<ContentFolder> remoteFolderList;
        try {
            remoteFolderList = remoteFolders.getContentFolders();
        } catch (CallException e) {
            timber.log.Timber.e(e, "Failed to get remote folders and files");
            return;
        }

        List<ContentFolder> localFolderList = localFolders.getFolders();

        // Find files to download
        LongSparseArray<ContentFolder> foldersById = new LongSparseArray<>();
        for (ContentFolder remoteFolder : remoteFolderList) {
            foldersById.put(remoteFolder.getId(), remoteFolder);
        }

        List<ContentFile> changedFiles = getChangedFiles(remoteFolderList, localFolderList);
        for (ContentFile changedFile : changedFiles
                ) {
            byte[] content;
            try {
                content = api.downloadContent(changedFile.getId());
            } catch (CallException e) {
                timber.log.Timber.e(e, "Failed to get files content");
                return;
            }
            ContentFolder folder = foldersById.get(changedFile.getFolderId());

            try {
                fileStore.saveContent(folder.getName(), changedFile.getName(), changedFile.getType(), content);
            } catch (IOException e) {
                timber.log.Timber.e(e, "Failed to save files content");
                return;
            }
        }

        // Reached only when the loop finished without returning, so the saved list always matches
        // files already on disk.
        localFolders.saveFolders(remoteFolderList);
    }
}
