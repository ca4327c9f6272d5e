/*
 * Holds one journal record about a rule's home element, shaped for Gson. @SerializedName maps
 * fields to wire keys that differ from the field names, and the element type and both sync flags
 * carry the SkipSerialization marker. As a SyncEntity<String>, it exposes its string id and two
 * sync flags for sync code. The nested ElementType enum pairs each numeric type code with a string
 * name, and the int elementType field holds that code.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

public class RuleEvent implements SyncEntity<String> {

    /**
     * Gson reads and writes this field under the key "journalRecordId" rather than "id".
     */
    @SerializedName(value = "journalRecordId")
    private String id;

    @SkipSerialization
    private int elementType;

    private String journalType;

    @SerializedName(value = "homeElementId")
    private long elementId;

    /**
     * The four login day counts are ints, so each defaults to 0 when its key is missing from the
     * JSON.
     */
    @SerializedName(value = "absoluteLoginDayCountNow")
    private int loginDayCountNow;

    @SerializedName(value = "absoluteLoginDayCountOnClear")
    private int loginDayCountOnClear;

    @SerializedName(value = "absoluteLoginDayCountOnDisplay")
    private int loginDayCountOnDisplay;

    @SerializedName(value = "absoluteLoginDayCountOnStartWaitingForWeekDay")
    private int loginDayCountOnStartWaitingForWeekDay;

    /**
     * A primitive that defaults to 0, unlike the three boxed Long timestamps below, which can be
     * null to mean unset.
     */
    @SerializedName(value = "creationTimestamp")
    private long createdOn;

    private Long displayedOn;

    private Long clearedOn;

    private Long waitingForWeekDayBegin;

    /**
     * isSynced and isInSync are read and written through the SyncEntity overrides below.
     */
    @SkipSerialization
    private boolean isSynced;

    @SkipSerialization
    private boolean isInSync;

    /**
     * Leaves every field at its Java default: null strings and Longs, zero numbers and false
     * flags.
     */
    public RuleEvent() {
    }

    /**
     * Copies each argument as given, without validation.
     */
    public RuleEvent(String id, int elementType, String journalType, long elementId, int loginDayCountNow,
                     int loginDayCountOnClear, int loginDayCountOnDisplay, int loginDayCountOnStartWaitingForWeekDay,
                     long createdOn, Long displayedOn, Long clearedOn, Long waitingForWeekDayBegin, boolean isSynced, boolean isInSync) {
        this.id = id;
        this.elementType = elementType;
        this.journalType = journalType;
        this.elementId = elementId;
        this.loginDayCountNow = loginDayCountNow;
        this.loginDayCountOnClear = loginDayCountOnClear;
        this.loginDayCountOnDisplay = loginDayCountOnDisplay;
        this.loginDayCountOnStartWaitingForWeekDay = loginDayCountOnStartWaitingForWeekDay;
        this.createdOn = createdOn;
        this.displayedOn = displayedOn;
        this.clearedOn = clearedOn;
        this.waitingForWeekDayBegin = waitingForWeekDayBegin;
        this.isSynced = isSynced;
        this.isInSync = isInSync;
    }

    public enum ElementType {
        ARTICLE(1, "article"),
        TOPIC(2, "topic"),
        QUIZ(3, "quiz"),
        SURVEY(4, "survey"),
        SALUTATION(5, "salutation"),
        REMINDER(6, "taskNotifications"),
        TIP(7, "tip");

        private final int value;

        private final String name;

        /**
         * The private name field shadows nothing: getName returns it, while Enum.name() still
         * returns the constant's identifier. For example, REMINDER.getName() is
         * "taskNotifications" but REMINDER.name() is "REMINDER".
         */
        private ElementType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * A linear scan over all constants. An unknown code such as 0 or 8 returns null, so
         * callers must handle null.
         */
        public static ElementType fromValue(int value) {
            for (ElementType type : ElementType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }

    public Long getClearedOn() {
        return clearedOn;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public Long getDisplayedOn() {
        return displayedOn;
    }

    public long getElementId() {
        return elementId;
    }

    /**
     * Returns the raw code; ElementType.fromValue converts it back to a constant or to null.
     */
    public int getElementType() {
        return elementType;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean getIsInSync() {
        return isInSync;
    }

    @Override
    public boolean getIsSynced() {
        return isSynced;
    }

    public String getJournalType() {
        return journalType;
    }

    public int getLoginDayCountNow() {
        return loginDayCountNow;
    }

    public int getLoginDayCountOnClear() {
        return loginDayCountOnClear;
    }

    public int getLoginDayCountOnDisplay() {
        return loginDayCountOnDisplay;
    }

    public int getLoginDayCountOnStartWaitingForWeekDay() {
        return loginDayCountOnStartWaitingForWeekDay;
    }

    public Long getWaitingForWeekDayBegin() {
        return waitingForWeekDayBegin;
    }

    public void setClearedOn(Long clearedOn) {
        this.clearedOn = clearedOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setDisplayedOn(Long displayedOn) {
        this.displayedOn = displayedOn;
    }

    public void setElementId(long elementId) {
        this.elementId = elementId;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    /**
     * Stores the constant's code, so QUIZ stores 3. A null type throws NullPointerException.
     */
    public void setElementType(ElementType type) {
        this.elementType = type.getValue();
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setIsInSync(boolean inSync) {
        isInSync = inSync;
    }

    @Override
    public void setIsSynced(boolean synced) {
        isSynced = synced;
    }

    public void setJournalType(String journalType) {
        this.journalType = journalType;
    }

    public void setLoginDayCountNow(int loginDayCountNow) {
        this.loginDayCountNow = loginDayCountNow;
    }

    public void setLoginDayCountOnClear(int loginDayCountOnClear) {
        this.loginDayCountOnClear = loginDayCountOnClear;
    }

    public void setLoginDayCountOnDisplay(int loginDayCountOnDisplay) {
        this.loginDayCountOnDisplay = loginDayCountOnDisplay;
    }

    public void setLoginDayCountOnStartWaitingForWeekDay(int loginDayCountOnStartWaitingForWeekDay) {
        this.loginDayCountOnStartWaitingForWeekDay = loginDayCountOnStartWaitingForWeekDay;
    }

    public void setWaitingForWeekDayBegin(Long waitingForWeekDayBegin) {
        this.waitingForWeekDayBegin = waitingForWeekDayBegin;
    }

}
