/*
 * Validates user names, passwords and price input with regexes and length rules, returning false
 * instead of throwing.
 */
package com.selvetra.zhucaiapp.utils

import java.util.regex.Pattern

object VerifyUtil {

    fun checkUserName(userName: String): Boolean {
        // Requires a letter followed by 5 to 19 letters, digits, underscores or hyphens, so 6 to
        // 20 characters in total.
        return Pattern.compile("^[a-zA-Z][a-zA-Z0-9_-]{5,19}\$").matcher(userName).matches()
    }

    fun checkPassword(password: String): Boolean {
        // Requires 8 to 16 characters that are neither all digits nor all letters.
        return Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$).{8,16}\$").matcher(password).matches()
    }

    fun checkPrice(after: String, max: Double? = null): Boolean {
        if (max != null) {
            if (after.toDoubleOrZero() >= max) {
                return false
            }
        }
        val pointerIndex = after.indexOf(".")
        if (pointerIndex > 0) {
            // Allows at most three digits after the point. "1.234" gives 5 - 1 = 4 and passes,
            // while "1.2345" gives 5 and fails.
            if (after.length - pointerIndex > 4) {
                return false
            }

            if (pointerIndex > 15) {
                return false
            }
        } else {
            if (after.length > 15) {
                return false
            }
        }

        return true
    }

    fun checkPricePercent(after: String, digit: Int): Boolean {
        val pointerIndex = after.indexOf(".")
        if (pointerIndex > 0) {
            if (after.length - pointerIndex > 3) {
                return false
            }

            // Allows at most two decimals here. Without a point, the length limit is digit
            // characters.
            if (after.length == 6 && after.endsWith(".")) {
                return false
            }
        } else {
            if (after.length > digit) {
                return false
            }
        }

        return true
    }
}
