/*
 * Maps SurveyQuizQuestion objects to SURVEY_QUIZ_QUESTION rows through greenDAO and looks up the
 * questions of one quiz. The id is a primitive long that is always bound, so each row keeps the id
 * the object carries, such as one set from the server, instead of getting a new one.
 * _querySurveyQuiz_Questions builds a parent-id query once, caches it, and runs a per-thread copy
 * with the given parent id, returning the questions sorted by orderNumber. Entities receive this
 * DAO's session through attachEntity, which getAnswers on the entity needs before it can query.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "SURVEY_QUIZ_QUESTION".
*/
public class SurveyQuizQuestionDao extends AbstractDao<SurveyQuizQuestion, Long> {

    public static final String TABLENAME = "SURVEY_QUIZ_QUESTION";

    /**
     * Properties of entity SurveyQuizQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is a primitive long, so position 0 can never be null, and its "_id" column is
         * declared NOT NULL.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, long.class, "parentId", false, "PARENT_ID");
        public final static Property Question = new Property(2, String.class, "question", false, "QUESTION");
        public final static Property MultipleChoice = new Property(3, boolean.class, "multipleChoice", false, "MULTIPLE_CHOICE");
        public final static Property CorrectAnswerInfo = new Property(4, String.class, "correctAnswerInfo", false, "CORRECT_ANSWER_INFO");
        public final static Property WrongAnswerInfo = new Property(5, String.class, "wrongAnswerInfo", false, "WRONG_ANSWER_INFO");
        public final static Property OrderNumber = new Property(6, int.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property Completed = new Property(7, boolean.class, "completed", false, "COMPLETED");
    }

    private DaoSession daoSession;

    /**
     * Built on the first relation lookup and reused afterwards; creation is guarded by
     * synchronized (this).
     */
    private Query<SurveyQuizQuestion> surveyQuiz_QuestionsQuery;

    public SurveyQuizQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public SurveyQuizQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because bindValues always binds the id, a question left with the default id 0 is stored
        // under _id 0 instead of receiving a new row id.
        db.execSQL("CREATE TABLE " + constraint + "\"SURVEY_QUIZ_QUESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 1: parentId
                "\"QUESTION\" TEXT," + // 2: question
                "\"MULTIPLE_CHOICE\" INTEGER NOT NULL ," + // 3: multipleChoice
                "\"CORRECT_ANSWER_INFO\" TEXT," + // 4: correctAnswerInfo
                "\"WRONG_ANSWER_INFO\" TEXT," + // 5: wrongAnswerInfo
                "\"ORDER_NUMBER\" INTEGER NOT NULL ," + // 6: orderNumber
                "\"COMPLETED\" INTEGER NOT NULL );"); // 7: completed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURVEY_QUIZ_QUESTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyQuizQuestion entity) {
        // Clearing resets the three optional text slots to NULL, so a question with null text
        // cannot inherit the previous question's bound text.
        stmt.clearBindings();
        // id and parentId are bound unconditionally; slot numbers are column position plus one, so
        // completed, at position 7, goes to slot 8.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(3, question);
        }
        // true is stored as 1 and false as 0, and readEntity reads back any nonzero value as true.
        stmt.bindLong(4, entity.getMultipleChoice() ? 1L: 0L);
 
        String correctAnswerInfo = entity.getCorrectAnswerInfo();
        if (correctAnswerInfo != null) {
            stmt.bindString(5, correctAnswerInfo);
        }
 
        String wrongAnswerInfo = entity.getWrongAnswerInfo();
        if (wrongAnswerInfo != null) {
            stmt.bindString(6, wrongAnswerInfo);
        }
        stmt.bindLong(7, entity.getOrderNumber());
        stmt.bindLong(8, entity.getCompleted() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyQuizQuestion entity) {
        // Same bindings for plain Android statements; keep both versions identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(3, question);
        }
        stmt.bindLong(4, entity.getMultipleChoice() ? 1L: 0L);
 
        String correctAnswerInfo = entity.getCorrectAnswerInfo();
        if (correctAnswerInfo != null) {
            stmt.bindString(5, correctAnswerInfo);
        }
 
        String wrongAnswerInfo = entity.getWrongAnswerInfo();
        if (wrongAnswerInfo != null) {
            stmt.bindString(6, wrongAnswerInfo);
        }
        stmt.bindLong(7, entity.getOrderNumber());
        stmt.bindLong(8, entity.getCompleted() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(SurveyQuizQuestion entity) {
        super.attachEntity(entity);
        // With the one-argument constructor the session is null, so getAnswers on such an entity
        // throws once it has to query.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed: the column is NOT NULL and the key is a primitive.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public SurveyQuizQuestion readEntity(Cursor cursor, int offset) {
        SurveyQuizQuestion entity = new SurveyQuizQuestion( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // question
            cursor.getShort(offset + 3) != 0, // multipleChoice
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // correctAnswerInfo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wrongAnswerInfo
            cursor.getInt(offset + 6), // orderNumber
            cursor.getShort(offset + 7) != 0 // completed
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SurveyQuizQuestion entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setParentId(cursor.getLong(offset + 1));
        entity.setQuestion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMultipleChoice(cursor.getShort(offset + 3) != 0);
        entity.setCorrectAnswerInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWrongAnswerInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderNumber(cursor.getInt(offset + 6));
        entity.setCompleted(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SurveyQuizQuestion entity, long rowId) {
        // The id was bound before the insert and "_id" is the row id, so rowId normally equals it,
        // e.g. a question with id 42 gets rowId 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SurveyQuizQuestion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SurveyQuizQuestion entity) {
        // A primitive id always holds some value, so whether the entity has a key cannot be told
        // from it; every call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "questions" to-many relationship of SurveyQuiz. */
    public List<SurveyQuizQuestion> _querySurveyQuiz_Questions(Long parentId) {
        synchronized (this) {
            if (surveyQuiz_QuestionsQuery == null) {
                QueryBuilder<SurveyQuizQuestion> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real parent id is set on each call
                // through setParameter(0, ...).
                queryBuilder.where(Properties.ParentId.eq(null));
                // "T" is the alias greenDAO gives the queried table, so questions come back sorted
                // by ORDER_NUMBER, smallest first.
                queryBuilder.orderRaw("T.'ORDER_NUMBER' ASC");
                surveyQuiz_QuestionsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a copy owned by the calling thread, so setting the parameter here
        // cannot change a query running on another thread.
        Query<SurveyQuizQuestion> query = surveyQuiz_QuestionsQuery.forCurrentThread();
        query.setParameter(0, parentId);
        return query.list();
    }

}
