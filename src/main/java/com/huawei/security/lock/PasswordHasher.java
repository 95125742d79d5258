/*
 * Derives a 32-byte key from the password and a fresh 16-byte salt and joins both, Base64 without
 * line breaks, as salt:hash; the salt takes 24 characters and the hash 44, so each result is 69
 * characters long.
 */
package com.huawei.security.lock;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Hashes a security-lock password with PBKDF2 (HMAC-SHA256) and a random salt: "salt:hash", both in Base64.
 */
public final class PasswordHasher {
    private static final int ITERATIONS = 10000;
    private static final int KEY_BITS = 256;

    private PasswordHasher() {
    }

    public static String hash(String password) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] salt = new byte[16];
        // A new salt on every call makes two hashes of the same password differ.
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash(password, salt),
                Base64.NO_WRAP);
    }

    private static byte[] hash(String password, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Asking for 256 bits makes getEncoded return 32 bytes.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_BITS);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    }
}
