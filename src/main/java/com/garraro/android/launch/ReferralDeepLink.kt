/*
 * Models the destinations a referral deep link can resolve to as a sealed hierarchy, so a `when`
 * over ReferralDeepLink can cover every case. Each subtype overrides the shared deferral flag,
 * campaign, UTM and browser fields of the base class and adds its own target data.
 */
package com.garraro.android.launch

import com.garraro.android.model.InquiryData

sealed class ReferralDeepLink(
    open val isDeferred: Boolean,
    open val campaign: String?,
    open val utmParameters: String?,
    open val browserId: String?,
) {
    data class PropertyPage(
        override val isDeferred: Boolean,
        override val campaign: String?,
        override val utmParameters: String?,
        override val browserId: String?,
        val propertyId: Long,
    ) : ReferralDeepLink(isDeferred, campaign, utmParameters, browserId)

    /**
     * Region type IDs and region IDs are two separate lists, and nothing here keeps their lengths
     * equal.
     */
    data class RegionSearch(
        override val isDeferred: Boolean,
        override val campaign: String?,
        override val utmParameters: String?,
        override val browserId: String?,
        val regionTypeIds: List<Int>,
        val regionIds: List<Long>
    ) : ReferralDeepLink(isDeferred, campaign, utmParameters, browserId)

    data class DirectAccess(
        override val isDeferred: Boolean,
        override val campaign: String?,
        override val utmParameters: String?,
        override val browserId: String?,
        val propertyId: Long,
        val inquiryData: InquiryData,
    ) : ReferralDeepLink(isDeferred, campaign, utmParameters, browserId)

    /**
     * Carries only the shared fields, for links with no property or region target.
     */
    data class Default(
        override val isDeferred: Boolean,
        override val campaign: String?,
        override val utmParameters: String?,
        override val browserId: String?,
        ) : ReferralDeepLink(isDeferred, campaign, utmParameters, browserId)
}
