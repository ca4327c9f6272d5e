package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "RULE_CONDITION".
 */
public class RuleCondition {

    /**
     * Local primary key, excluded from serialization. The JSON "id" goes into conditionId instead.
     */
    @SkipSerialization
    private String id;
    /**
     * Stores a ConditionType value from 0 to 3, which says which Rule slot this condition fills.
     */
    @SkipSerialization
    private int type;
    /**
     * Kept only locally, with no JSON mapping. It may be null, since the RULE_ID column is
     * nullable.
     */
    @SkipSerialization
    private String ruleId;
    @SerializedName(value = "id")
    private long conditionId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RuleConditionDao myDao;

    /**
     * Filled by Gson from "params". A non-null list is returned by getParameters without any
     * query.
     */
    @SerializedName(value = "params")
    private List<RuleParameter> parameters;

    public RuleCondition() {
    }

    public RuleCondition(String id, int type, String ruleId, long conditionId) {
        this.id = id;
        this.type = type;
        this.ruleId = ruleId;
        this.conditionId = conditionId;
    }

    /**
     * Convenient calls for active entity operations.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRuleConditionDao() : null;
    }

    public enum ConditionType {
        DISPLAY(0),
        REQUIREMENTS(1),
        REMOVAL(2),
        PREEMPTED(3);

        private final int value;

        ConditionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for an unknown value.
         */
        public static ConditionType fromValue(int value) {
            for (ConditionType conditionType : values()) {
                if (conditionType.getValue() == value) {
                    return conditionType;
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

    public void setType(ConditionType type) {
        this.type = type.getValue();
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public long getConditionId() {
        return conditionId;
    }

    public void setConditionId(long conditionId) {
        this.conditionId = conditionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<RuleParameter> getParameters() {
        // Queries by the local id, outside the lock. The second null check keeps the list that was
        // stored first if two threads race. Adding to the returned list does not persist anything.
        if (parameters == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RuleParameterDao targetDao = daoSession.getRuleParameterDao();
            List<RuleParameter> parametersNew = targetDao._queryRuleCondition_Parameters(id);
            synchronized (this) {
                if(parameters == null) {
                    parameters = parametersNew;
                }
            }
        }
        return parameters;
    }

    /** Returns the parameters without querying the database. */
    public List<RuleParameter> peekParameters() {
        return parameters;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetParameters() {
        // The next getParameters call queries again and needs an attached session. A list parsed
        // from JSON is dropped by this.
        parameters = null;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
