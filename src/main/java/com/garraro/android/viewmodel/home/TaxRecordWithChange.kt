package com.garraro.android.viewmodel.home

/**
 * One tax year's values; taxesYoyChange is a fraction of the previous kept record's taxes.
 */
data class TaxRecordWithChange(
    val rollYear: Long,
    val taxableLandValue: Long,
    val taxableImprovementValue: Long,
    val taxesDue: Double,
    val taxesYoyChange: Double? = null,
)
