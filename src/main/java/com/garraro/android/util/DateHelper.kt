package com.garraro.android.util

import java.time.LocalDate
import javax.inject.Inject

/**
 * DateHelper class to provide Date related utility methods
 */
class DateHelper @Inject constructor() {

    /**
     * Get current date
     * @return Current date
     */
    fun getCurrentLocalDate(): LocalDate = LocalDate.now()
}
