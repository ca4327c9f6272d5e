/*
 * Static AES and hashing helpers: random key generation, SHA-256 hex digests, and AES encryption
 * and decryption of UTF-8 strings carried as Base64 without line breaks. Two derivation methods
 * build a 128-bit AES key with PBKDF2WithHmacSHA1 from a random UUID that is stored in preferences
 * on first use. The key therefore stays the same for an install until that preference is removed.
 * encryptWithKey and decryptWithKey use the same cipher settings and must be paired with the same
 * key, while decrypt uses a fixed built-in key. Cipher and encoding failures are rethrown as
 * RuntimeException.
 */
package com.torleto.dailycharge.presenter.network.security;

import android.util.Base64;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    /**
     * Returns a fresh 256-bit key on each call, as 44 Base64 characters encoding 32 bytes.
     */
    public static String generateAesKey() {
        KeyGenerator gen;
        try {
            gen = KeyGenerator.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        gen.init(256);
        SecretKey key = gen.generateKey();
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    /**
     * Returns the lowercase hex of the SHA-256 digest of the UTF-8 bytes, which is 64 characters
     * for any input.
     */
    public static String hash(String string) {
        return Hashing.sha256().newHasher().putString(string, Charsets.UTF_8).hash().toString();
    }

    public static String encryptWithKey(String message, Key key) {
        try {
            byte[] messageBytes = message.getBytes(Charsets.UTF_8);

            // Asks for the provider registered as BC; if it is absent, getInstance throws and the
            // method fails with RuntimeException.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(messageBytes);

            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Derives an AES key from a random per-install value kept in the preferences.
    public static Key deriveDeviceKey(PlainPreferences plainPreferences) {
        // The stored UUID is created once and reused afterwards. It becomes part of the PBKDF2
        // password, while the salt below is a fixed string.
        String salt = plainPreferences.getString("qWY3a9xnu6NKGBJB3cd7");
        if (salt == null) {
            salt = UUID.randomUUID().toString();
            plainPreferences.putString("qWY3a9xnu6NKGBJB3cd7", salt);
        }
        final String SALT_DEVICE = "h&$>z>4LeXw:Fl:N.'6034^a#SAIXEOQ\"jYj";
        // getBytes() with no argument uses the platform default charset.
        byte[] salt_bytes = SALT_DEVICE.getBytes();
        String mParams = "O*G`RSu9,?#kZgmzyW:4c@@n" + salt;

        SecretKey k;
        try {
            // 1000 iterations and a 128-bit output give a 16-byte AES key.
            k = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec(mParams.toCharArray(), salt_bytes, 1000, 128));
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        byte[] k2 = k.getEncoded();
        return new SecretKeySpec(k2, "AES");
    }


    /**
     * Decrypts with defaultKey, which is the same on every install, so only text produced with
     * that key can be read here.
     */
    public static String decrypt(String encrypted) {
        return decryptWithKey(encrypted, defaultKey());
    }

    public static String decryptWithKey(String encrypted, Key key) {
        try {
            // The input must be Base64 of whole cipher blocks; a wrong key or altered text
            // normally fails on padding and is rethrown as RuntimeException.
            byte[] decrypted = Base64.decode(encrypted, Base64.NO_WRAP);

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decipheredBytes = cipher.doFinal(decrypted);
            return new String(decipheredBytes, Charsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Key defaultKey() {
        byte[] keyByte = Base64.decode("we5yekcj5cTf3U71QCnHIw==\n", 0);
        SecretKey key = new SecretKeySpec(keyByte, "AES");
        return key;
    }

    // Derives the session AES key from a random per-install value kept in the preferences.
    public static Key deriveSessionKey(PlainPreferences plainPreferences) {
        // Same scheme as deriveDeviceKey but with its own preference entry, its own constants and
        // only 100 iterations, so the two methods yield separate keys.
        String salt = plainPreferences.getString("Pp0kMfAu3r6UP1SyPpBu");
        if (salt == null) {
            salt = UUID.randomUUID().toString();
            plainPreferences.putString("Pp0kMfAu3r6UP1SyPpBu", salt);
        }
        final String SALT_FILE = "Fp{%-y({KUJcV-e\\[UYVd^#O2m8D{O1rMX->";
        byte[] salt_bytes = SALT_FILE.getBytes();
        String mParams = "b-B;&.[poFK,s)D*e{\"}Iqd/" + salt;

        SecretKey k;
        try {
            k = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec(mParams.toCharArray(), salt_bytes, 100, 128));
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        byte[] k2 = k.getEncoded();
        return new SecretKeySpec(k2, "AES");
    }
}
