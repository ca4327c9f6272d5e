/*
 * Maps CredentialsData objects to the CREDENTIALS_DATA table with greenDAO's AbstractDao.
 * bindValues writes the seven fields into statement parameters one to seven. readEntity and
 * readKey rebuild objects and keys from cursor columns starting at a given offset, and
 * updateKeyAfterInsert copies the new row id back after an insert. Properties, createTable, both
 * bindValues overloads and both readEntity overloads must agree on column order, or values land in
 * the wrong fields.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "CREDENTIALS_DATA".
*/
public class CredentialsDataDao extends AbstractDao<CredentialsData, Long> {

    public static final String TABLENAME = "CREDENTIALS_DATA";

    /**
     * Properties of entity CredentialsData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the zero-based cursor column and the statement parameter is ordinal plus one,
         * so ZipCode at 3 binds at 4.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Email = new Property(1, String.class, "email", false, "EMAIL");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property ZipCode = new Property(3, String.class, "zipCode", false, "ZIP_CODE");
        public final static Property InstallationId = new Property(4, String.class, "installationId", false, "INSTALLATION_ID");
        public final static Property FirstSecretQuestionId = new Property(5, int.class, "firstSecretQuestionId", false, "FIRST_SECRET_QUESTION_ID");
        public final static Property SecondSecretQuestionId = new Property(6, int.class, "secondSecretQuestionId", false, "SECOND_SECRET_QUESTION_ID");
    }


    public CredentialsDataDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public CredentialsDataDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and the two question id columns are NOT NULL; the four text columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CREDENTIALS_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"EMAIL\" TEXT," + // 1: email
                "\"PASSWORD\" TEXT," + // 2: password
                "\"ZIP_CODE\" TEXT," + // 3: zipCode
                "\"INSTALLATION_ID\" TEXT," + // 4: installationId
                "\"FIRST_SECRET_QUESTION_ID\" INTEGER NOT NULL ," + // 5: firstSecretQuestionId
                "\"SECOND_SECRET_QUESTION_ID\" INTEGER NOT NULL );"); // 6: secondSecretQuestionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CREDENTIALS_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CredentialsData entity) {
        // Cleared first because the statement is reused; any null string is then left unbound and
        // stored as SQL NULL rather than the previous row's value.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(2, email);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String zipCode = entity.getZipCode();
        if (zipCode != null) {
            stmt.bindString(4, zipCode);
        }
 
        String installationId = entity.getInstallationId();
        if (installationId != null) {
            stmt.bindString(5, installationId);
        }
        // The int ids are widened to long for binding and stored as INTEGER.
        stmt.bindLong(6, entity.getFirstSecretQuestionId());
        stmt.bindLong(7, entity.getSecondSecretQuestionId());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CredentialsData entity) {
        // Same mapping as the SQLiteStatement overload above, for greenDAO's database wrapper; a
        // column change must be made in both.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(2, email);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String zipCode = entity.getZipCode();
        if (zipCode != null) {
            stmt.bindString(4, zipCode);
        }
 
        String installationId = entity.getInstallationId();
        if (installationId != null) {
            stmt.bindString(5, installationId);
        }
        stmt.bindLong(6, entity.getFirstSecretQuestionId());
        stmt.bindLong(7, entity.getSecondSecretQuestionId());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CredentialsData entity) {
        // Returns the primitive id boxed, so a non-null entity whose id was never set yields 0.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CredentialsData entity) {
        // Always throws, so this DAO cannot report whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public CredentialsData readEntity(Cursor cursor, int offset) {
        // NULL text columns become null fields, and the two question ids are read with getInt;
        // with offset 2, email comes from column 3 and secondSecretQuestionId from column 8.
        CredentialsData entity = new CredentialsData( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // email
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // zipCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // installationId
            cursor.getInt(offset + 5), // firstSecretQuestionId
            cursor.getInt(offset + 6) // secondSecretQuestionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CredentialsData entity, int offset) {
        // Fills an existing object in place from the same columns, so the object is kept while
        // every field is overwritten.
        entity.setId(cursor.getLong(offset + 0));
        entity.setEmail(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZipCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstallationId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFirstSecretQuestionId(cursor.getInt(offset + 5));
        entity.setSecondSecretQuestionId(cursor.getInt(offset + 6));
     }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset, without building an entity.
        return cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CredentialsData entity, long rowId) {
        // Since _id is INTEGER PRIMARY KEY, SQLite's row id is that key, and storing it keeps the
        // entity matched to its row.
        entity.setId(rowId);
        return rowId;
    }
    

}
