/*
 * Maps SurveyQuizAnswer entities to the SURVEY_QUIZ_ANSWER table and serves the lookup of answers
 * per question. The id lives in the _id column, declared INTEGER PRIMARY KEY, so it is SQLite's
 * row id and an insert copies the row id back into the entity. Every column except ANSWER is NOT
 * NULL and every field except answer is primitive, so those values are bound and read without null
 * checks. _querySurveyQuizQuestion_Answers builds one shared query on first use, then runs a
 * per-thread copy with the question id filled in.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "SURVEY_QUIZ_ANSWER".
 */
public class SurveyQuizAnswerDao extends AbstractDao<SurveyQuizAnswer, Long> {

    public static final String TABLENAME = "SURVEY_QUIZ_ANSWER";

    /**
     * Properties of entity SurveyQuizAnswer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to _id; the ordinals are also the cursor offsets that readEntity reads.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property QuestionId = new Property(1, long.class, "questionId", false, "QUESTION_ID");
        public final static Property Answer = new Property(2, String.class, "answer", false, "ANSWER");
        public final static Property Correct = new Property(3, boolean.class, "correct", false, "CORRECT");
        public final static Property OrderNumber = new Property(4, int.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property PercentChose = new Property(5, int.class, "percentChose", false, "PERCENT_CHOSE");
        public final static Property WasSelected = new Property(6, boolean.class, "wasSelected", false, "WAS_SELECTED");
        public final static Property DateOfAnswer = new Property(7, long.class, "dateOfAnswer", false, "DATE_OF_ANSWER");
    }

    /**
     * Built lazily under the DAO's lock and reused for every question id.
     */
    private Query<SurveyQuizAnswer> surveyQuizQuestion_AnswersQuery;


    public SurveyQuizAnswerDao(DaoConfig config) {
        super(config);
    }

    public SurveyQuizAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // QUESTION_ID links each answer to its question row; this statement declares no index or
        // foreign key on it.
        db.execSQL("CREATE TABLE " + constraint + "\"SURVEY_QUIZ_ANSWER\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 1: questionId
                "\"ANSWER\" TEXT," + // 2: answer
                "\"CORRECT\" INTEGER NOT NULL ," + // 3: correct
                "\"ORDER_NUMBER\" INTEGER NOT NULL ," + // 4: orderNumber
                "\"PERCENT_CHOSE\" INTEGER NOT NULL ," + // 5: percentChose
                "\"WAS_SELECTED\" INTEGER NOT NULL ," + // 6: wasSelected
                "\"DATE_OF_ANSWER\" INTEGER NOT NULL );"); // 7: dateOfAnswer
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURVEY_QUIZ_ANSWER\"";
        db.execSQL(sql);
    }

    /** Internal query to resolve the "answers" to-many relationship of SurveyQuizQuestion. */
    public List<SurveyQuizAnswer> _querySurveyQuizQuestion_Answers(long questionId) {
        synchronized (this) {
            if (surveyQuizQuestion_AnswersQuery == null) {
                QueryBuilder<SurveyQuizAnswer> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real question id is set on each call.
                queryBuilder.where(Properties.QuestionId.eq(null), new WhereCondition[0]);
                // T is the alias the query builder gives this table; answers come back in list
                // order, so order numbers 3, 1, 2 return as 1, 2, 3.
                queryBuilder.orderRaw("T.'ORDER_NUMBER' ASC");
                surveyQuizQuestion_AnswersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb another thread using the shared query.
        Query<SurveyQuizAnswer> query = surveyQuizQuestion_AnswersQuery.forCurrentThread();
        query.setParameter(0, questionId);
        return query.list();
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyQuizAnswer entity) {
        // Clears earlier bindings so that a null answer ends up NULL rather than the previous
        // row's text.
        stmt.clearBindings();
        // The primitive id is always bound, so an id of 0 is stored as the key itself rather than
        // left for SQLite to assign.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getQuestionId());
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
        stmt.bindLong(4, entity.getCorrect() ? 1L: 0L);
        stmt.bindLong(5, entity.getOrderNumber());
        stmt.bindLong(6, entity.getPercentChose());
        stmt.bindLong(7, entity.getWasSelected() ? 1L: 0L);
        stmt.bindLong(8, entity.getDateOfAnswer());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyQuizAnswer entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's Database abstraction; the two must
        // stay in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getQuestionId());
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
        stmt.bindLong(4, entity.getCorrect() ? 1L: 0L);
        stmt.bindLong(5, entity.getOrderNumber());
        stmt.bindLong(6, entity.getPercentChose());
        stmt.bindLong(7, entity.getWasSelected() ? 1L: 0L);
        stmt.bindLong(8, entity.getDateOfAnswer());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SurveyQuizAnswer entity) {
        // Boxes the primitive id; only a null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SurveyQuizAnswer entity) {
        // A primitive id has no unset state to test, so the call is refused with an exception.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public SurveyQuizAnswer readEntity(Cursor cursor, int offset) {
        // offset shifts all eight column reads; with offset 0, dateOfAnswer is column 7.
        SurveyQuizAnswer entity = new SurveyQuizAnswer( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // questionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // answer
            cursor.getShort(offset + 3) != 0, // correct
            cursor.getInt(offset + 4), // orderNumber
            cursor.getInt(offset + 5), // percentChose
            cursor.getShort(offset + 6) != 0, // wasSelected
            cursor.getLong(offset + 7) // dateOfAnswer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyQuizAnswer entity, int offset) {
        // Refills an existing instance from the same columns as the constructing reader.
        entity.setId(cursor.getLong(offset + 0));
        entity.setQuestionId(cursor.getLong(offset + 1));
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCorrect(cursor.getShort(offset + 3) != 0);
        entity.setOrderNumber(cursor.getInt(offset + 4));
        entity.setPercentChose(cursor.getInt(offset + 5));
        entity.setWasSelected(cursor.getShort(offset + 6) != 0);
        entity.setDateOfAnswer(cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key without a null check, in line with the NOT NULL _id column.
        return cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SurveyQuizAnswer entity, long rowId) {
        // _id aliases the row id, so the returned rowId equals the stored key and is written back
        // into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
}
