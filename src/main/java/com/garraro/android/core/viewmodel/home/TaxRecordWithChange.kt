package com.garraro.android.core.viewmodel.home

/**
 * UI-model that presents a single yearly tax record with the YoY change value, and implements [equals]
 */
data class TaxRecordWithChange(
    val rollYear: Long,
    val taxableLandValue: Long,
    val taxableImprovementValue: Long,
    val taxesDue: Double,
    val taxesYoyChange: Double? = null,
)
