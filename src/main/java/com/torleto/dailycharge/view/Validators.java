/*
 * Checks email, password and zip code strings, each method returning true for acceptable input.
 */
package com.torleto.dailycharge.view;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class Validators {

    /**
     * The lookaheads require a digit, a lowercase letter and an uppercase letter, and matches()
     * demands 8 to 20 characters in all. So "Abcdefg1" passes and "abcdefg1" fails.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,20})");

    public static boolean isValidEmail(String target) {
        return org.apache.commons.validator.routines.EmailValidator.getInstance().isValid(target);
    }

    public static boolean isValidPassword(String password) {
        return PASSWORD_PATTERN.matcher(password).matches();
    }

    public static boolean isValidZipCode(String zipCode) {
        // Only the length is checked, so any five characters pass, while null or empty input
        // fails.
        return !TextUtils.isEmpty(zipCode) && zipCode.length() == 5;
    }
}
