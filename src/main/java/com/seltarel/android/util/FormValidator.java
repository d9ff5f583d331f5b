/*
 * Validates form input: each *Error method runs its checks in order and returns the localized
 * string for the first one that fails, or null when the input passes, so a caller shows a message
 * whenever the result is non-null. Format rules come from AddressValidator, and emptiness comes
 * from isBlank.
 */
package com.seltarel.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.android.R;

public class FormValidator {

    /**
     * 验证码
     *
     */

    public static String verificationCodeError(Context context, String code) {
        return isBlank(code) ? context.getString(R.string.please_write_code) : !AddressValidator.isValidCode(code) ? context.getString(R.string.correct_verification) : null;
    }

    public static String emailError(Context context, String email) {
        return isBlank(email) ? context.getString(R.string.please_write_email) : !AddressValidator.isValidEmail(email) ? context.getString(R.string.correct_email) : null;
    }

    public static String phoneError(Context context, String phone) {
        return isBlank(phone) ? context.getString(R.string.please_write_phone) : !AddressValidator.isValidPhone(phone) ? context.getString(R.string.correct_phone_number) : null;
    }

    public static String passwordError(Context context, String password, String againPassword) {
        // An empty first password wins over an empty repeat, and the equality test runs only when
        // both are present, so "abc" and "abd" give the inconsistent message.
        return isBlank(password) ? context.getString(R.string.please_password) : isBlank(againPassword) ? context.getString(R.string.please_again_password) : !TextUtils.equals(password, againPassword)?context.getString(R.string.inconsistent):null;
    }

    public static String digitPasswordError(Context context, String password, String againPassword) {
        return isBlank(password) ? context.getString(R.string.digit_password) : isBlank(againPassword) ? context.getString(R.string.please_again_password) : !TextUtils.equals(password, againPassword)?context.getString(R.string.inconsistent):null;
    }


    /**
     * Same checks as passwordError; only the message for an empty first password differs.
     */
    public static String passwordMatchError(Context context, String password, String againPassword) {
        return isBlank(password) ? context.getString(R.string.enter_password) : isBlank(againPassword) ? context.getString(R.string.please_again_password) : !TextUtils.equals(password, againPassword)?context.getString(R.string.inconsistent):null;
    }

    /**
     * Gives "" for null or whitespace-only input but hands any other value back untrimmed, so " a
     * " stays " a ".
     */
    public static String trimToEmpty(String value){
        return value == null || value.trim().isEmpty()?"":value;
    }

    /**
     * Whitespace counts as content, so "  " is not blank and goes on to the format check.
     */
    public static boolean isBlank(String value) {
        return value == null || value.length() == 0;
    }
}
