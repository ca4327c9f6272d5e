/*
 * Holds one lab result record (timestamps and two optional numeric readings) with a string id, a
 * deletion flag and two local sync flags that the SyncEntity interface exposes. A new record gets
 * a random UUID as its id. The all-arguments constructor instead restores a record exactly as
 * given, keeping an id that already exists.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class LabResult implements SyncEntity<String> {

    private String labResultId;
    /**
     * Gson reads and writes this flag under the JSON name "delete", not the field name "deleted".
     */
    @SerializedName(value = "delete")
    private boolean deleted;
    private long timestamp;
    /**
     * cd4Count and viralLoad are boxed Long, so either can be null to mean no value. The primitive
     * timestamp fields start at 0 when never set.
     */
    private Long cd4Count;
    private Long viralLoad;
    private long userCreationTimestamp;

    /**
     * isSynced and isInSync are marked with SkipSerialization and are read and written only
     * through the SyncEntity overrides below.
     */
    @SkipSerialization
    private boolean isSynced;

    @SkipSerialization
    private boolean isInSync;

    /**
     * The generated UUID string is the id returned by getId, so each new record gets a distinct
     * key without any database lookup.
     */
    public LabResult() {
        labResultId = UUID.randomUUID().toString();
    }

    /**
     * Assigns every field directly and does not generate an id, so a null labResultId stays null.
     */
    public LabResult(String labResultId, boolean deleted, long timestamp, Long cd4Count,
            Long viralLoad, long userCreationTimestamp, boolean isSynced, boolean isInSync) {
        this.labResultId = labResultId;
        this.deleted = deleted;
        this.timestamp = timestamp;
        this.cd4Count = cd4Count;
        this.viralLoad = viralLoad;
        this.userCreationTimestamp = userCreationTimestamp;
        this.isSynced = isSynced;
        this.isInSync = isInSync;
    }

    public Long getCd4Count() {
        return cd4Count;
    }

    public boolean getDeleted() {
        return this.deleted;
    }

    @Override
    public String getId() {
        return labResultId;
    }

    @Override
    public boolean getIsInSync() {
        return this.isInSync;
    }

    @Override
    public boolean getIsSynced() {
        return this.isSynced;
    }

    public String getLabResultId() {
        return labResultId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUserCreationTimestamp() {
        return userCreationTimestamp;
    }

    public Long getViralLoad() {
        return viralLoad;
    }

    public void setCd4Count(Long cd4Count) {
        this.cd4Count = cd4Count;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void setIsInSync(boolean isInSync) {
        this.isInSync = isInSync;
    }

    @Override
    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public void setLabResultId(String labResultId) {
        this.labResultId = labResultId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserCreationTimestamp(long userCreationTimestamp) {
        this.userCreationTimestamp = userCreationTimestamp;
    }

    public void setViralLoad(Long viralLoad) {
        this.viralLoad = viralLoad;
    }

}
