/*
 * Holds one question of a survey or quiz, tied to its parent by parentId, with the texts for a
 * correct or wrong answer and its position in orderNumber. The same object is filled by Gson from
 * server JSON, where "dmsId" supplies the id and "answers" the answer list, or by greenDAO from
 * the database, where answers starts null. getAnswers then loads the answers for this id through
 * the session set by __setDaoSession. resetAnswers clears the list so the next call queries again.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "SURVEY_QUIZ_QUESTION".
 */
public class SurveyQuizQuestion {

    /**
     * The JSON key "dmsId" fills this field; SurveyQuizQuestionDao stores it in "_id".
     */
    @SerializedName(value = "dmsId")
    private long id;
    private long parentId;
    private String question;
    private boolean multipleChoice;
    private String correctAnswerInfo;
    private String wrongAnswerInfo;
    private int orderNumber;
    @SkipSerialization
    private boolean completed;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Filled by Gson from "answers"; null until resolved for a question loaded from the database.
     */
    private List<SurveyQuizAnswer> answers;

    public SurveyQuizQuestion() {
    }

    public SurveyQuizQuestion(long id, long parentId, String question, boolean multipleChoice, String correctAnswerInfo, String wrongAnswerInfo, int orderNumber, boolean completed) {
        this.id = id;
        this.parentId = parentId;
        this.question = question;
        this.multipleChoice = multipleChoice;
        this.correctAnswerInfo = correctAnswerInfo;
        this.wrongAnswerInfo = wrongAnswerInfo;
        this.orderNumber = orderNumber;
        this.completed = completed;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public boolean getMultipleChoice() {
        return multipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
    }

    public String getCorrectAnswerInfo() {
        return correctAnswerInfo;
    }

    public void setCorrectAnswerInfo(String correctAnswerInfo) {
        this.correctAnswerInfo = correctAnswerInfo;
    }

    public String getWrongAnswerInfo() {
        return wrongAnswerInfo;
    }

    public void setWrongAnswerInfo(String wrongAnswerInfo) {
        this.wrongAnswerInfo = wrongAnswerInfo;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SurveyQuizAnswer> getAnswers() {
        if (answers == null) {
            // A question with no session, such as one built by Gson or by the constructor and
            // never attached by the DAO, cannot query, so the call throws; a Gson question that
            // already carries answers never reaches this branch.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SurveyQuizAnswerDao targetDao = daoSession.getSurveyQuizAnswerDao();
            // The query runs outside the lock, so two threads may both query; only the first list
            // stored is kept, and both callers return that stored list.
            List<SurveyQuizAnswer> answersNew = targetDao._querySurveyQuizQuestion_Answers(id);
            synchronized (this) {
                // Checked again under the lock because another thread may have stored its list
                // between the first check and here.
                if(answers == null) {
                    answers = answersNew;
                }
            }
        }
        return answers;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetAnswers() {
        // Synchronized so it cannot interleave with the check-and-set inside getAnswers.
        answers = null;
    }

}
