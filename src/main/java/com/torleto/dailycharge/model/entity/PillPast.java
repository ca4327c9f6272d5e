/*
 * Sync-tracked record of one day's pill tracking, whose string id carries the track date. buildId
 * puts the ISO date in front of a suffix, and getLocalTrackDate reads the date back from the first
 * ten characters of the id. isVirtual tests the id for the VIRTUAL_PILLPAST_ID marker. The sync
 * flags and remindersCount carry @SkipSerialization, and id is serialized under the name
 * pillPastId.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDate;

public class PillPast implements SyncEntity<String> {
    private static final String ISO_DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Public marker that isVirtual looks for anywhere in an id.
     */
    public static final String VIRTUAL_PILLPAST_ID = "VIRTUAL_PILLPAST_ID";

    @SerializedName("pillPastId")
    private String id;
    @SkipSerialization
    private boolean isSynced;
    @SkipSerialization
    private boolean isInSync;
    private long trackDate;
    private boolean noReminderTracked;
    private boolean allRemindersTracked;
    private boolean remindersListNotEmpty;
    @SkipSerialization
    private int remindersCount;

    public PillPast() {}

    /**
     * The parameter order differs from the field order, with the sync flags coming after the
     * reminder booleans; a swap of any two booleans still compiles.
     */
    public PillPast(String id, long trackDate, boolean noReminderTracked, boolean allRemindersTracked,
                    boolean remindersListNotEmpty, boolean isSynced, boolean isInSync, int remindersCount) {
        this.id = id;
        this.trackDate = trackDate;
        this.noReminderTracked = noReminderTracked;
        this.allRemindersTracked = allRemindersTracked;
        this.remindersListNotEmpty = remindersListNotEmpty;
        this.isSynced = isSynced;
        this.isInSync = isInSync;
        this.remindersCount = remindersCount;
    }

    /**
     * Builds an id from the ISO date of the given track date, followed by "-" and the given suffix.
     */
    public static String buildId(LocalDate localTrackDate, String uuid) {
        // Joda's LocalDate prints as yyyy-MM-dd, ten characters for a four-digit year, so the id
        // is that date, a dash and the suffix. A null suffix is appended as the text "null".
        return localTrackDate + "-" + uuid;
    }

    @Override
    public String getId() {
        return id;
    }

    public boolean getAllRemindersTracked() {
        return allRemindersTracked;
    }

    @Override
    public boolean getIsInSync() {
        return isInSync;
    }

    @Override
    public boolean getIsSynced() {
        return isSynced;
    }

    /**
     * Parses the track date from the leading date part of the id.
     */
    public LocalDate getLocalTrackDate() {
        // Needs a non-null id of at least ten characters that begins with an ISO date, as buildId
        // produces; otherwise substring or parse throws. The result comes from the id, not from
        // the trackDate field.
        return LocalDate.parse(id.substring(0, 10));
    }

    public boolean getNoReminderTracked() {
        return noReminderTracked;
    }

    public int getRemindersCount() {
        return remindersCount;
    }

    public boolean getRemindersListNotEmpty() {
        return remindersListNotEmpty;
    }

    public long getTrackDate() {
        return trackDate;
    }

    /**
     * Returns true if the id contains the virtual marker.
     */
    public boolean isVirtual() {
        // Matches the marker at any position in the id; a null id throws NullPointerException.
        return id.contains(VIRTUAL_PILLPAST_ID);
    }

    public void setAllRemindersTracked(boolean allRemindersTracked) {
        this.allRemindersTracked = allRemindersTracked;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setIsInSync(boolean isInSync) {
        this.isInSync = isInSync;
    }

    @Override
    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public void setNoReminderTracked(boolean noReminderTracked) {
        this.noReminderTracked = noReminderTracked;
    }

    public void setRemindersCount(int remindersCount) {
        this.remindersCount = remindersCount;
    }

    public void setRemindersListNotEmpty(boolean remindersListNotEmpty) {
        this.remindersListNotEmpty = remindersListNotEmpty;
    }

    public void setTrackDate(long trackDate) {
        this.trackDate = trackDate;
    }
}
