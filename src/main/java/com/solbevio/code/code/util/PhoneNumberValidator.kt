/*
 * Checks that a string is 11 digits, starting with 1 followed by 3, 4, 5, 7, 8 or 9.
 */
package com.solbevio.code.code.util

import java.util.regex.Pattern

/*
* 校验手机号
* */

object PhoneNumberValidator {

    /**
     * The pattern is compiled once; because the constant is compile-time, declaring it afterwards
     * is fine.
     */
    private val pattern = Pattern.compile(PHONE_NUMBER_PATTERN)


    private const val PHONE_NUMBER_PATTERN =
        "^1[345789]\\d{9}$"


    fun validate(phoneNumber: String): Boolean {
        val matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }

}
