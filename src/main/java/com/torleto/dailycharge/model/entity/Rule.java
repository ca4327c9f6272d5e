/*
 * Holds one rule row of the local database that is also converted to and from JSON by Gson. Plain
 * columns such as order, points and reading time sit beside four condition ids, and each id is
 * paired with a RuleCondition that is loaded lazily. A DaoSession must be handed in through
 * __setDaoSession before update, delete, refresh or any condition getter is used; otherwise each
 * of them throws DaoException. Each getter loads its condition through the session's
 * RuleConditionDao when the id has changed since the last load, then caches the object with the
 * key it was loaded for. Each relation setter stores the object and copies its id, so no load is
 * needed afterwards.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.DaoException;

public class Rule {

    @SkipSerialization
    private String id;
    @SerializedName(value = "show")
    private boolean shouldShow;
    @SerializedName(value = "dmsId")
    private long contentId;
    @SkipSerialization
    private int type;
    private int orderNumber;
    private int minutesToRead;
    private int points;
    private String notes;
    @SkipSerialization
    private String displayConditionId;
    @SkipSerialization
    private String removalConditionId;
    @SkipSerialization
    private String requirementsConditionId;
    @SkipSerialization
    private String preemptedByConditionId;


    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RuleDao myDao;

    /**
     * The four condition objects can be filled straight from JSON: todayScreenRemoval,
     * requirements and preemptedBy, with displayCondition under its field name. Each paired
     * __resolvedKey is transient, so after deserialization it is null, and the first getter call
     * reloads from the database instead of returning the JSON object.
     */
    @SerializedName(value = "todayScreenRemoval")
    private RuleCondition removalCondition;
    /**
     * Key that removalCondition was last loaded or set for; the getter compares it with
     * removalConditionId to decide whether to reload.
     */
    private transient String removalCondition__resolvedKey;

    @SerializedName(value = "requirements")
    private RuleCondition requirementsCondition;
    private transient String requirementsCondition__resolvedKey;

    @SerializedName(value = "preemptedBy")
    private RuleCondition preemptedByCondition;
    private transient String preemptedByCondition__resolvedKey;

    private RuleCondition displayCondition;
    private transient String displayCondition__resolvedKey;

    public Rule() {
    }

    /**
     * Parameter order differs from field declaration order: type comes before contentId, and the
     * requirements id comes before the removal id, so positional callers must follow this list. No
     * condition objects are set here; each is loaded on its first getter call.
     */
    public Rule(String id, boolean shouldShow, int type, long contentId, int orderNumber, int minutesToRead, int points, String displayConditionId, String requirementsConditionId, String removalConditionId, String preemptedByConditionId) {
        this.id = id;
        this.shouldShow = shouldShow;
        this.type = type;
        this.contentId = contentId;
        this.orderNumber = orderNumber;
        this.minutesToRead = minutesToRead;
        this.points = points;
        this.displayConditionId = displayConditionId;
        this.requirementsConditionId = requirementsConditionId;
        this.removalConditionId = removalConditionId;
        this.preemptedByConditionId = preemptedByConditionId;
    }

    /**
     * Convenient calls for active entity operations.
     */
    public void update() {
        // Without an attached session there is no DAO to write through, so the call fails instead
        // of doing nothing.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null as well, and update, delete,
        // refresh and the condition getters then throw DaoException.
        myDao = daoSession != null ? daoSession.getRuleDao() : null;
    }

    public enum RuleType {
        ARTICLE(0),
        QUIZ(1),
        SURVEY(2),
        DAILY_TIP(3),
        PILL_REMINDER(4),
        SALUTATION(5);

        private final int value;

        RuleType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the six constants. fromValue(3) returns DAILY_TIP, while a value with
         * no constant, such as 9, returns null.
         */
        public static RuleType fromValue(int value) {
            for (RuleType ruleType : values()) {
                if (ruleType.getValue() == value) {
                    return ruleType;
                }
            }

            return null;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores only the numeric value, so getType returns an int; a null argument throws
     * NullPointerException.
     */
    public void setType(RuleType type) {
        this.type = type.getValue();
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getMinutesToRead() {
        return minutesToRead;
    }

    public void setMinutesToRead(int minutesToRead) {
        this.minutesToRead = minutesToRead;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean getShouldShow() {
        return shouldShow;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public String getDisplayConditionId() {
        return displayConditionId;
    }

    public void setDisplayConditionId(String displayConditionId) {
        this.displayConditionId = displayConditionId;
    }

    public String getRemovalConditionId() {
        return removalConditionId;
    }

    public void setRemovalConditionId(String removalConditionId) {
        this.removalConditionId = removalConditionId;
    }

    public String getRequirementsConditionId() {
        return requirementsConditionId;
    }

    public void setRequirementsConditionId(String requirementsConditionId) {
        this.requirementsConditionId = requirementsConditionId;
    }

    public String getPreemptedByConditionId() {
        return preemptedByConditionId;
    }

    public void setPreemptedByConditionId(String preemptedByConditionId) {
        this.preemptedByConditionId = preemptedByConditionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** To-one relationship, resolved on first access. */
    public RuleCondition getRemovalCondition() {
        // Read once into a local, so the load and the stored key use the same value even if the id
        // field is reassigned in the meantime.
        String __key = this.removalConditionId;
        // The strings are compared by reference. A reload happens when nothing has been resolved
        // yet, or when removalConditionId is not the same String object the cache was built for,
        // as after setRemovalConditionId. With a null id the key stays null, so every call takes
        // this branch and needs a session.
        if (removalCondition__resolvedKey == null || removalCondition__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleConditionDao targetDao = daoSession.getRuleConditionDao();
            // The database load runs outside the lock. Only the cached value and its key are
            // written under the entity's monitor, which the setter also uses, so the two change
            // together.
            RuleCondition removalConditionNew = targetDao.load(__key);
            synchronized (this) {
                removalCondition = removalConditionNew;
                removalCondition__resolvedKey = __key;
            }
        }
        return removalCondition;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setRemovalCondition(RuleCondition removalCondition) {
        synchronized (this) {
            this.removalCondition = removalCondition;
            // Copying the id from the object and using it as the resolved key lets the next getter
            // call return this object without a load. Passing null clears the id; because the key
            // is then null, the next getter call takes the loading path.
            removalConditionId = removalCondition == null ? null : removalCondition.getId();
            removalCondition__resolvedKey = removalConditionId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public RuleCondition getRequirementsCondition() {
        String __key = this.requirementsConditionId;
        // Same reload rule as getRemovalCondition, keyed on requirementsConditionId.
        if (requirementsCondition__resolvedKey == null || requirementsCondition__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleConditionDao targetDao = daoSession.getRuleConditionDao();
            RuleCondition requirementsConditionNew = targetDao.load(__key);
            synchronized (this) {
                requirementsCondition = requirementsConditionNew;
                requirementsCondition__resolvedKey = __key;
            }
        }
        return requirementsCondition;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setRequirementsCondition(RuleCondition requirementsCondition) {
        synchronized (this) {
            this.requirementsCondition = requirementsCondition;
            // Keeps the id and the resolved key identical, so the getter returns the stored
            // object; null clears both.
            requirementsConditionId = requirementsCondition == null ? null : requirementsCondition.getId();
            requirementsCondition__resolvedKey = requirementsConditionId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public RuleCondition getPreemptedByCondition() {
        String __key = this.preemptedByConditionId;
        // Same reload rule as getRemovalCondition, keyed on preemptedByConditionId.
        if (preemptedByCondition__resolvedKey == null || preemptedByCondition__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleConditionDao targetDao = daoSession.getRuleConditionDao();
            RuleCondition preemptedByConditionNew = targetDao.load(__key);
            synchronized (this) {
                preemptedByCondition = preemptedByConditionNew;
                preemptedByCondition__resolvedKey = __key;
            }
        }
        return preemptedByCondition;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setPreemptedByCondition(RuleCondition preemptedByCondition) {
        synchronized (this) {
            this.preemptedByCondition = preemptedByCondition;
            // Keeps the id and the resolved key identical, so the getter returns the stored
            // object; null clears both.
            preemptedByConditionId = preemptedByCondition == null ? null : preemptedByCondition.getId();
            preemptedByCondition__resolvedKey = preemptedByConditionId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public RuleCondition getDisplayCondition() {
        String __key = this.displayConditionId;
        // Same reload rule as getRemovalCondition, keyed on displayConditionId.
        if (displayCondition__resolvedKey == null || displayCondition__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleConditionDao targetDao = daoSession.getRuleConditionDao();
            RuleCondition displayConditionNew = targetDao.load(__key);
            synchronized (this) {
                displayCondition = displayConditionNew;
                displayCondition__resolvedKey = __key;
            }
        }
        return displayCondition;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setDisplayCondition(RuleCondition displayCondition) {
        synchronized (this) {
            this.displayCondition = displayCondition;
            displayConditionId = displayCondition == null ? null : displayCondition.getId();
            displayCondition__resolvedKey = displayConditionId;
        }
    }

    /** Returns the display condition without resolving it from the database. */
    public RuleCondition peekDisplayCondition() {
        // Returns whatever is cached, which may be null, out of date after an id change, or the
        // object filled from JSON; it needs no session.
        return displayCondition;
    }

    /** Returns the preempted-by condition without resolving it from the database. */
    public RuleCondition peekPreemptedByCondition() {
        return preemptedByCondition;
    }

    /** Returns the removal condition without resolving it from the database. */
    public RuleCondition peekRemovalCondition() {
        return removalCondition;
    }

    /** Returns the requirements condition without resolving it from the database. */
    public RuleCondition peekRequirementsCondition() {
        return requirementsCondition;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Like update, requires an attached session; the deletion goes through RuleDao with this
        // entity.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Overwrites this entity's fields with the stored row through RuleDao; requires an
        // attached session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
