/*
 * Pairs a date picker result with touring qualifications, two of the fields LDPAllBaseInfo also
 * carries.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.domain.model.tours.DatePickerData

data class LDPBaseInfo(
    val datePickerResult: DatePickerData,
    val customerTouringQualifications: CustomerTouringQualificationsResult
)
