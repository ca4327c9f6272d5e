/*
 * Reads and writes content folders together with their files through the shared DaoSession.
 * getFolders returns every folder with its file list already loaded, and saveFolders upserts a
 * batch of folders and each folder's files in one transaction. A caller can therefore read, edit
 * and write back the same object graph.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.ContentFile;
import com.torleto.dailycharge.model.entity.ContentFileDao;
import com.torleto.dailycharge.model.entity.ContentFolder;
import com.torleto.dailycharge.model.entity.ContentFolderDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import java.util.List;
import java.util.concurrent.Callable;

public class ContentFolderRepository extends BaseRepository {
    private final ContentFolderDao folderDao;
    private final ContentFileDao fileDao;

    public ContentFolderRepository(DaoSession session, ContentFolderDao folderDao, ContentFileDao fileDao) {
        super(session);
        this.folderDao = folderDao;
        this.fileDao = fileDao;
    }

    public List<ContentFolder> getFolders() {
        // Runs the query and all the file loads in a single transaction, so the folders and files
        // come from one consistent read.
        return session.callInTxNoException(new Callable<List<ContentFolder>>() {
            @Override
            public List<ContentFolder> call() throws Exception {
                List<ContentFolder> folders = folderDao.queryBuilder().list();
                // Load each folder's files while the transaction is still open
                for (ContentFolder folder : folders)
                    folder.getFiles();

                return folders;
            }
        });
    }

    public void saveFolders(final List<ContentFolder> folders) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                // Each folder is written before its files. insertOrReplace overwrites a folder or
                // file already stored under the same key instead of adding a duplicate, and an
                // exception rolls back the whole batch.
                for (ContentFolder folder : folders) {
                    folderDao.insertOrReplace(folder);
                    for (ContentFile file : folder.getFiles())
                        fileDao.insertOrReplace(file);
                }
            }
        });
    }
}
