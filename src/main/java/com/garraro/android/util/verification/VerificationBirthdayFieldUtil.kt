/*
 * Checks a birth month typed as "MM/YYYY" and turns it into a LocalDate on the first of that
 * month.
 */
package com.garraro.android.util.verification

import java.time.LocalDate

import kotlin.text.Regex

object VerificationBirthdayFieldUtil {
    private const val ASSUMED_OLDEST_POSSIBLE_AGE = 125
    fun isBirthdayStringValid(birthdayString: String): Boolean {
        // Only seven characters fit a two-digit month, a slash and a four-digit year, so a
        // one-digit month is rejected here.
        if (birthdayString.isEmpty() || birthdayString.length != 7) {
            return false
        }
        val monthYear = splitBirthdayStringBySlash(birthdayString)
        // The split drops parts that fail to parse, so any non-numeric part leaves fewer than two
        // numbers.
        if (monthYear.size != 2) {
            return false
        }
        if (!isMonthValid(monthYear[0])) {
            return false
        }
        return isYearValid(monthYear[1])
    }

    fun getLocalDateBirthdayString(birthdayString: String): LocalDate? {
        val monthYear = splitBirthdayStringBySlash(birthdayString)
        return if (!isBirthdayStringValid(birthdayString)) {
            // The array is indexed only after validation passes; invalid input returns null.
            null
        } else LocalDate.of(monthYear[1], monthYear[0], 1)
    }

    private fun isYearValid(int: Int): Boolean {
        val currentYear = LocalDate.now().year
        // With current year Y, this accepts Y−124 through Y−1, so the current year itself is
        // rejected.
        return currentYear - ASSUMED_OLDEST_POSSIBLE_AGE + 1 <= int && int < currentYear
    }

    private fun splitBirthdayStringBySlash(birthdayString: String): Array<Int> {
        return birthdayString.split("/".toRegex()).dropLastWhile { it.isEmpty() }.mapNotNull { it.toIntOrNull() }
            .toTypedArray()
    }

    private fun isMonthValid(int: Int): Boolean {
        return 1 <= int && int < 13
    }
}
