/*
 * Stand-in for SQLCipher's SQLiteDatabase, with only the members greenDAO 3.2.2's EncryptedDatabase and
 * DatabaseOpenHelper call. It hands each call on to Android's own android.database.sqlite.SQLiteDatabase
 * (which Robolectric runs). IT DOES NOT ENCRYPT: the key given to SQLiteOpenHelper is ignored and the
 * file is a plain SQLite database. loadLibs loads nothing, as there is no native library.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase delegate;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public static void loadLibs(Context context) {
    }

    android.database.sqlite.SQLiteDatabase getDelegate() {
        return delegate;
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new PlainCursor(delegate.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        delegate.execSQL(sql, bindArgs);
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(delegate.compileStatement(sql));
    }

    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    public void close() {
        delegate.close();
    }

    /** Only the type is used: greenDAO passes null, and the stand-in makes plain cursors. */
    public interface CursorFactory {
    }

    private static final class PlainCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        PlainCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
