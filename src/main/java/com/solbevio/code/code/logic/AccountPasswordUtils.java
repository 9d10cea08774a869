/*
 * Decides whether a password is strong enough. checkPasswordComplexity scans each character once
 * to record whether digits, letters, uppercase and lowercase letters occur. It then asks
 * isWeakPassword to reject strings that are one repeated character or a run where each char code
 * is one above the one before. Both methods are static and keep no state between calls.
 */
package com.solbevio.code.code.logic;

import android.text.TextUtils;

import com.solbevio.code.code.util.LogUtil;

public class AccountPasswordUtils {
    private static final String TAG = "AccountPasswordUtils";
    /**
     * 检查密码复杂度
     *
     * @return 密码复杂度条件达不到输出false 达到输出true
     */
    public static boolean checkPasswordComplexity(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        boolean hasDigit = false;
        boolean hasLetter = false;
        boolean hasUppercase = false;
        boolean hasLowercase = false;
        boolean hasSpecialChar = false;

        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isDigit(c)) {
                hasDigit = true;
            } else if (Character.isLetter(c)) {
                hasLetter = true;
            }
            if (Character.isUpperCase(c)) {
                hasUppercase = true;
            }
            if (Character.isLowerCase(c)) {
                hasLowercase = true;
            }
            if (!Character.isLetterOrDigit(c)) {
                hasSpecialChar = true;
            }
        }
        // For "Abc1", hasDigit, hasLetter, hasUppercase and hasLowercase are all true, so
        // isComplexity is true; "abc1" fails because it has no uppercase letter.
        boolean isComplexity = hasDigit && hasLetter   && hasUppercase && hasLowercase;
        boolean isWeakPassword = isWeakPassword(password);
        LogUtil.i(TAG, "checkPasswordComplexity hasDigit : "
                + hasDigit+" hasLetter : "+ hasLetter +" hasUpperCase : "+ hasUppercase+" hasLowerCase : "+hasLowercase + " isWeak : " + isWeakPassword);
        return isComplexity && !isWeakPassword;
    }

    /**
     * Empty input, a single repeated character such as "aaaa", and an ascending run such as "abcd"
     * or "1234" count as weak. A one-character string is weak because both loops are skipped and
     * the method returns true.
     */
    private static boolean isWeakPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return true;
        }
        char firstChar = password.charAt(0);
        boolean isWeak = true;
        for (int i = 1; i < password.length(); i++) {
            if (password.charAt(i) != firstChar) {
                isWeak = false;
                break;
            }
        }
        if (isWeak) {
            return true;
        }
        for (int i = 1; i < password.length(); i++) {
            // Compares raw char codes, so "abcd" (97, 98, 99, 100) is weak. "dcba" is not weak,
            // and neither is "abce", because 'e' is 101 where 100 is needed.
            if (password.charAt(i) != password.charAt(i-1)+1) {
                return false;
            }
        }

        return true;
    }
}
