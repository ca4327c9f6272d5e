/*
 * Holds one badge's state: whether and when it was achieved, whether its notification was shown,
 * and flags for syncing and soft deletion. The Gson SerializedName annotations set the JSON keys
 * for the timestamp, name, achieved and notification fields. The isSynced, isInSync and isDeleted
 * flags carry SkipSerialization instead. getId returns badgeId, so the badge id serves as the
 * SyncEntity key and, through BadgeEventDao, as the table's primary key.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

public class BadgeEvent implements SyncEntity<Long> {
    @SerializedName("completionTimestamp")
    private Long achievementTimestamp;
    private Long badgeId;
    @SerializedName("name")
    private String badgeName;
    @SerializedName("achieved")
    private boolean isAchieved;
    @SerializedName("notificationShown")
    private boolean isNotificationShown;

    @SkipSerialization
    private boolean isSynced;
    @SkipSerialization
    private boolean isInSync;
    @SkipSerialization
    private boolean isDeleted;

    public BadgeEvent() {
    }

    /**
     * Leaves every flag false and the achievement timestamp null, which describes a badge not yet
     * earned.
     */
    public BadgeEvent(String badgeName, Long badgeId) {
        this.badgeName = badgeName;
        this.badgeId = badgeId;
    }

    /**
     * BadgeEventDao.readEntity relies on this parameter order: name, id, achieved, timestamp,
     * notified, then the three sync and delete flags.
     */
    public BadgeEvent(String badgeName, Long badgeId, boolean isAchieved, Long achievedDate,
                      boolean isNotified, boolean isSynced, boolean isInSync, boolean isDeleted) {
        this.badgeName = badgeName;
        this.badgeId = badgeId;
        this.isAchieved = isAchieved;
        achievementTimestamp = achievedDate;
        isNotificationShown = isNotified;
        this.isSynced = isSynced;
        this.isInSync = isInSync;
        this.isDeleted = isDeleted;
    }

    public Long getAchievementTimestamp() {
        return achievementTimestamp;
    }

    public Long getBadgeId() {
        return badgeId;
    }

    public String getBadgeName() {
        return badgeName;
    }

    /**
     * Returns the same value as getBadgeId; the class has no separate id field.
     */
    @Override
    public Long getId() {
        return badgeId;
    }

    public boolean getIsAchieved() {
        return isAchieved;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    @Override
    public boolean getIsInSync() {
        return isInSync;
    }

    public boolean getIsNotificationShown() {
        return isNotificationShown;
    }

    @Override
    public boolean getIsSynced() {
        return isSynced;
    }

    @Override
    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public void setAchievementTimestamp(Long completionTimestamp) {
        this.achievementTimestamp = completionTimestamp;
    }

    public void setBadgeId(Long badgeId) {
        this.badgeId = badgeId;
    }

    public void setBadgeName(String name) {
        this.badgeName = name;
    }

    public void setIsAchieved(boolean isAchieved) {
        this.isAchieved = isAchieved;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void setIsInSync(boolean isInSync) {
        this.isInSync = isInSync;
    }

    public void setIsNotificationShown(boolean notificationShown) {
        this.isNotificationShown = notificationShown;
    }

}
