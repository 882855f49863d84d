/*
 * Holds a property's public-record facts as one immutable value with every field nullable; being
 * Serializable lets it be written whole into a Parcel.
 */
package com.garraro.android.core.model.homes.publicRecords

import java.io.Serializable
import java.util.Date

data class PublicRecordsBasicInfo(
    val beds: Int?,
    val baths: Double?,
    val propertyTypeName: String?,
    val numStories: Double?,
    val yearBuilt: Int?,
    val yearRenovated: Long?,
    val sqFtFinished: Long?,
    val sqFtUnfinished: Long?,
    val totalSqFt: Long?,
    val lotSqFt: Long?,
    val apn: String?,
    val propertyLastUpdatedDate: Date?,
    val displayTimeZone: String?
) : Serializable
