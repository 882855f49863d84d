/*
 * Maps string purpose values onto enum constants, each constant's friendly name matching its own
 * spelling.
 */
package com.garraro.feature.askredfin.data.model

import com.garraro.android.domain.model.FriendlyNameIdentifiable

enum class ContactInfoPurpose(private val friendlyName: String) : FriendlyNameIdentifiable {
    PARTNER_HANDOFF("PARTNER_HANDOFF"),
    SALES_ADVISOR_HANDOFF("SALES_ADVISOR_HANDOFF"),
    TOUR_HANDOFF("TOUR_HANDOFF"),
    UNKNOWN("UNKNOWN");

    override fun getName(): String {
        return friendlyName
    }

    companion object {
        fun getEnum(value: String?): ContactInfoPurpose {
            // Null or unrecognised values resolve to UNKNOWN instead of throwing, so callers
            // always get a constant.
            return ContactInfoPurpose.entries.find { it.friendlyName == value } ?: UNKNOWN
        }
    }
}
