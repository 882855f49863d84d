/*
 * Stores one Room row per property in the table "mortgage", keyed by propertyId.
 */
package com.garraro.android.persistence.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Optional fields default to null and downPaymentPercentage to 0.0, so only propertyId, homePrice,
 * zipCode and countryCodeId must be supplied.
 */
@Entity(tableName = "mortgage")
data class MortgageEntity(
    @PrimaryKey
    var propertyId: String,
    val homePrice: Long,
    val zipCode: String,
    val countryCodeId: String,
    val mortgageTermsId: Int? = null,
    val hoaDues: Int? = null,
    val downPaymentPercentage: Double = 0.0
)
