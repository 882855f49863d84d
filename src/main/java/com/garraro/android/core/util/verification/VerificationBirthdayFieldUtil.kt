package com.garraro.android.core.util.verification

import java.time.LocalDate

object VerificationBirthdayFieldUtil {

    private const val ASSUMED_OLDEST_POSSIBLE_AGE = 125

    /**
     * Validates if the birthday string is within acceptable range of values.
     * Example input strings
     *
     *  "12/5/32" = BAD
     *  "aa/bb/32" = BAD
     *  "12/xxx" = BAD
     *  "032/5" = BAD
     *  "06/1985" should be good.
     */
    fun isBirthdayStringValid(birthdayString: String): Boolean {
        if (birthdayString.isEmpty()) return false
        // Input must be exactly "MM/yyyy", so the month needs a leading zero; "6/1985" has 6
        // characters and is rejected.
        if (birthdayString.length != 7) return false

        val allNums = splitBirthdayStringBySlash(birthdayString)
        // Non-numeric parts are already dropped by the split, so "aa/1985" yields one number and
        // fails here.
        if (allNums.size != 2) return false

        if (!isMonthValid(allNums[0])) return false
        if (!isYearValid(allNums[1])) return false

        return true
    }

    fun getLocalDateBirthdayString(birthdayString: String): LocalDate? {
        val allNums = splitBirthdayStringBySlash(birthdayString)
        if (!isBirthdayStringValid(birthdayString)) return null

        // LocalDate.of takes year, month, day in that order.
        return LocalDate.of(allNums[1], allNums[0], 1) // Set day of month as "1".  Required for Creating LocalDate object
    }

    /**
     * Example not-age, but just calendar years:
     *
     * This calendar year: 2023
     * 2023-124 = 1899
     *
     * so getting a calendar year from 1899-2022
     */
    private fun isYearValid(year: Int): Boolean {
        val calendarYear = LocalDate.now().year
        val minimumYear = calendarYear - (ASSUMED_OLDEST_POSSIBLE_AGE - 1)
        return year in minimumYear until calendarYear
    }

    /**
     * Accepts 1 through 12.
     */
    private fun isMonthValid(month: Int): Boolean = month in 1 until 13

    /**
     * Splits a birthday string by "/" and returns an Array of the parts that parse as Integers.
     */
    private fun splitBirthdayStringBySlash(birthdayString: String): Array<Int> = birthdayString.split("/")
        .dropLastWhile { it.isEmpty() }
        .mapNotNull { it.toIntOrNull() }
        .toTypedArray()
}
