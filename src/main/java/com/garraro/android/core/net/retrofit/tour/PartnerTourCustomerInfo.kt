/*
 * Holds a customer's id, access level, primary email and member-since value as a Long.
 */
package com.garraro.android.core.net.retrofit.tour

import androidx.annotation.Keep

@Keep
data class PartnerTourCustomerInfo(
    val id: Long,
    val accessLevel: Int,
    val primaryEmail: String,
    val memberSinceDate: Long
)
