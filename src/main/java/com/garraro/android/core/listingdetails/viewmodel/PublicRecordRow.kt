package com.garraro.android.core.listingdetails.viewmodel

/** One row of the public record section: a label and its display text ("—" when unknown). */
data class PublicRecordRow(
    val label: String,
    val value: String,
)
