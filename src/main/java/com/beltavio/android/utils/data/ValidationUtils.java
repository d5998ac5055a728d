package com.beltavio.android.utils.data;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Input rules shared by the sign-up, sign-in and profile forms.
 */
public class ValidationUtils {

    /**
     * Characters rejected in free-text fields such as names and chip IDs: markup, escape and
     * quoting characters.
     */
    private static final String ILLEGAL_CHARACTERS = "<>\"\\{}|^~`;";

    /**
     * Null, empty or not of the form local@domain.tld gives false.
     */
    public static boolean isMailValid(String mail) {
        // isEmpty covers null before the matcher, which would throw on it.
        return !TextUtils.isEmpty(mail) && Patterns.EMAIL_ADDRESS.matcher(mail).matches();
    }

    /**
     * A password is valid when it has at least minLength characters.
     */
    public static boolean isPasswordValid(String password, int minLength) {
        // This counts UTF-16 chars, so a character outside the BMP counts as two. The password
        // must not be null.
        return password.length() >= minLength;
    }

    /**
     * True when the value holds any of the illegal characters; an empty value holds none.
     */
    public static boolean containsIllegalCharacters(String value) {
        // The value must not be null. Each char is checked alone, e.g. "a;b" is caught at ';'.
        for (int i = 0; i < value.length(); i++) {
            if (ILLEGAL_CHARACTERS.indexOf(value.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }
}
