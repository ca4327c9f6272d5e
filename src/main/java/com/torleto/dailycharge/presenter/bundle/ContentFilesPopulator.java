/*
 * Copies every file under the init_bundle/files assets into ContentFileStore, walking the asset
 * tree recursively from doWork. Each leaf's asset path is split into a folder path, a file name
 * and that name's extension, which go to saveContent together with an open stream. getLock returns
 * a static lock shared by all instances.
 */
package com.torleto.dailycharge.presenter.bundle;

import com.torleto.dailycharge.model.repository.ContentFolderRepository;
import com.torleto.dailycharge.presenter.network.endpoint.ContentFolderService;
import com.torleto.dailycharge.presenter.sync.ContentFileStore;
import com.torleto.dailycharge.presenter.sync.ContentTask;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.ReentrantLock;

public class ContentFilesPopulator extends ContentTask {
    private static final ReentrantLock LOCK = new ReentrantLock();

    private final ApiService apiService;
    private final ContentFileStore contentFileStore;
    ContentFolderService folderService;
    ContentFolderRepository folderRepository;

    public ContentFilesPopulator(ApiService apiService,
                                 ContentFileStore contentFileStore) {
        this.apiService = apiService;
        this.contentFileStore = contentFileStore;
    }

    // Recurses into asset directories; an entry without children is stored as a file.
    private void copyFiles(String parent) throws IOException {
        timber.log.Timber.d("Copying files: " + parent);
        String[] files = apiService.listAssets(parent);
        // An entry with children is a directory; each child path is built by appending its name
        // with the platform separator.
        if (files.length > 0) {
            for (String file: files) {
                copyFiles(parent + File.separator + file);
            }
        } else {
            // For parent init_bundle/files/guides/intro.ab12 the prefix is removed to give
            // guides/intro.ab12, the last slash splits it into path guides and name intro.ab12,
            // and the extension ab12 is passed as checksum.
            String folder = parent.replaceAll("init_bundle/files" + File.separator, "");
            int index = folder.lastIndexOf("/");
            String path = folder.substring(0, index);
            String name = folder.substring(index + 1);
            String checksum = Files.getFileExtension(name);
            // The stream is closed after saveContent returns or throws; a failing close is
            // ignored.
            InputStream stream = apiService.openAsset(parent);
            try {
                contentFileStore.saveContent(path, name, checksum, stream);
            } finally {
                try {
                    stream.close();
                } catch (IOException ignoredException) {
                }
            }
        }
    }

    @Override
    protected ReentrantLock getLock() {
        return LOCK;
    }

    @Override
    protected void doWork() {
        // Errors are logged and swallowed here. A failed copy stops the remaining files, and files
        // already passed to saveContent stay as they are.
        try {
            copyFiles("init_bundle/files");
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "Failed to copy files");
        }
    }
}
