/*
 * Wraps LocalDate.now() in an injectable class so callers get today's date.
 */
package com.garraro.android.core.util

import java.time.LocalDate

import javax.inject.Inject

class DateHelper @Inject constructor() {

    fun getCurrentLocalDate(): LocalDate {
        return LocalDate.now()
    }
}
