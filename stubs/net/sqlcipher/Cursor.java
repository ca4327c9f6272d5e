/*
 * Stand-in for SQLCipher's net.sqlcipher.Cursor (SQLCipher's native library cannot load on the desktop
 * JVM that runs the app under Robolectric). It is Android's own Cursor under SQLCipher's name; nothing
 * is decrypted, since the stand-in database is not encrypted.
 */
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
