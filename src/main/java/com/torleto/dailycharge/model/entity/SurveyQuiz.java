/*
 * Holds one survey or quiz record that is exchanged as JSON through Gson and persisted through
 * SurveyQuizDao. Once a DaoSession is attached, delete, refresh and update forward to the DAO, and
 * getQuestions loads the question list by this quiz's id. Before attachment those calls throw
 * DaoException. The loaded list is cached until resetQuestions clears it, and the isSynced and
 * isInSync flags serve the SyncEntity contract.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "SURVEY_QUIZ".
 */
public class SurveyQuiz implements SyncEntity<Long> {

    /**
     * The JSON key dmsId fills id, which is also the key passed to the questions query.
     */
    @SerializedName(value = "dmsId")
    private Long id;
    private String name;
    private int orderNumber;
    private int minutes;
    private int points;
    private long lastModified;
    private int type;
    private int numberOfPoints;
    private boolean completed;
    private String version;
    /**
     * A boxed Long, unlike lastModified, so a missing completion time stays null instead of
     * becoming zero.
     */
    private Long completedTimestamp;
    @SkipSerialization
    private boolean started;
    @SkipSerialization
    private boolean isSynced;
    @SkipSerialization
    private boolean isInSync;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SurveyQuizDao myDao;

    /**
     * Cache for getQuestions; null means the list is not loaded yet or has been reset.
     */
    private List<SurveyQuizQuestion> questions;

    public SurveyQuiz() {
    }

    /**
     * Sets every persisted field at once; questions stays null, so the list loads on first access.
     */
    public SurveyQuiz(Long id, String name, int orderNumber, int minutes, int points, long lastModified, int type, int numberOfPoints, boolean completed, String version, Long completedTimestamp, boolean started, boolean isSynced, boolean isInSync) {
        this.id = id;
        this.name = name;
        this.orderNumber = orderNumber;
        this.minutes = minutes;
        this.points = points;
        this.lastModified = lastModified;
        this.type = type;
        this.numberOfPoints = numberOfPoints;
        this.completed = completed;
        this.version = version;
        this.completedTimestamp = completedTimestamp;
        this.started = started;
        this.isSynced = isSynced;
        this.isInSync = isInSync;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null and delete, refresh and update then
        // throw, as does getQuestions when nothing is cached.
        myDao = daoSession != null ? daoSession.getSurveyQuizDao() : null;
    }

    public void delete() {
        // Guards against an entity that was never given a DaoSession or has been detached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public boolean getCompleted() {
        return completed;
    }

    public Long getCompletedTimestamp() {
        return completedTimestamp;
    }

    @Override
    public Long getId() {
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

    public long getLastModified() {
        return lastModified;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfPoints() {
        return numberOfPoints;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getPoints() {
        return points;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SurveyQuizQuestion> getQuestions() {
        // Once the list is cached, this check returns it without locking or querying.
        if (questions == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SurveyQuizQuestionDao targetDao = daoSession.getSurveyQuizQuestionDao();
            // The query runs outside the lock, so two threads may both query on first access; only
            // the first result is kept.
            List<SurveyQuizQuestion> surveyQuizQuestionsNew = targetDao._querySurveyQuiz_Questions(id);
            synchronized (this) {
                // Rechecked under the lock so a list set meanwhile by another thread is not
                // replaced, and every caller gets that same instance.
                if(questions == null) {
                    questions = surveyQuizQuestionsNew;
                }
            }
        }
        return questions;
    }

    public boolean getStarted() {
        return started;
    }

    /**
     * Converts the stored int code through SurveyQuizType.from on every call; the result is not
     * cached.
     */
    public SurveyQuizType getSurveyQuizType() {
        return SurveyQuizType.from(type);
    }

    /**
     * Type of the quiz. Edit types in 'SurveyQuizType' enum.
     */
    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this entity's fields from its row through the attached DAO.
        myDao.refresh(this);
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetQuestions() {
        // The next getQuestions call queries again; this method locks on the entity, as the
        // assignment in getQuestions does.
        questions = null;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCompletedTimestamp(Long completedTimestamp) {
        this.completedTimestamp = completedTimestamp;
    }

    public void setId(Long id) {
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

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfPoints(int numberOfPoints) {
        this.numberOfPoints = numberOfPoints;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values back to this entity's row.
        myDao.update(this);
    }

}
