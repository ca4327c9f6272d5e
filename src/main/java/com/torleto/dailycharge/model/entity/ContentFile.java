/*
 * Plain data holder for a content file: its id, the id of its folder, a name, a type string and a
 * last-modified value. Gson fills the id from a JSON field with a different name.
 */
package com.torleto.dailycharge.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Entity mapped to table "CONTENT_FILE".
 */
public class ContentFile {

    /**
     * Gson maps the JSON key dmsId to this field. As a primitive long it has no unset state, so an
     * object made with the no-argument constructor, or from JSON without dmsId, keeps id 0.
     */
    @SerializedName(value = "dmsId")
    private long id;
    private long folderId;
    private String name;
    private String type;
    private long lastModified;

    public ContentFile() {
    }

    public ContentFile(long id, long folderId, String name, String type, long lastModified) {
        this.id = id;
        this.folderId = folderId;
        this.name = name;
        this.type = type;
        this.lastModified = lastModified;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFolderId() {
        return folderId;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

}
