package com.torleto.dailycharge.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table CONTENT_FOLDER.
 */
public class ContentFolder {

    @SerializedName(value = "dmsId")
    private long id;

    private String name;
    private long lastModified;
    private List<ContentFile> files;

    /** Used for active entity operations. */
    private transient ContentFolderDao myDao;

    public ContentFolder() {
    }

    public ContentFolder(long id, String name, long lastModified) {
        this.id = id;
        this.name = name;
        this.lastModified = lastModified;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getContentFolderDao() : null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /** Resets the to-many relationship, making the next call to getFiles() resolve it again. */
    public synchronized void resetFiles() {
        files = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ContentFile> getFiles() {
        if (files == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ContentFileDao targetDao = daoSession.getContentFileDao();
            List<ContentFile> filesNew = targetDao._queryContentFolder_Files(id);
            synchronized (this) {
                if(files == null) {
                    files = filesNew;
                }
            }
        }
        return files;
    }

    private transient DaoSession daoSession;

}
