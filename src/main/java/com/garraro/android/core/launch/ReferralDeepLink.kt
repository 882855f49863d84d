/*
 * Models the kinds of referral deep link as a sealed hierarchy: each case carries the shared
 * deferred flag, campaign, UTM and browser fields, and the page-specific cases add their own
 * target ids.
 */
package com.garraro.android.core.launch

/** Represents all deeplink types we deal with */
sealed class ReferralDeepLink(
    open val isDeferred: Boolean,
    open val campaign: String?,
    open val utmParameters: String?,
    open val browserId: String?
) {

    data class PropertyPage(
        override val isDeferred: Boolean,
        override val campaign: String?,
        override val utmParameters: String?,
        override val browserId: String?,
        val propertyId: Long
    ) : ReferralDeepLink(isDeferred, campaign, utmParameters, browserId)

    /**
     * Region type ids and region ids are held as two separate lists.
     */
    data class RegionSearch(
        override val isDeferred: Boolean,
        override val campaign: String?,
        override val utmParameters: String?,
        override val browserId: String?,
        val regionTypeIds: List<Int>,
        val regionIds: List<Long>
    ) : ReferralDeepLink(isDeferred, campaign, utmParameters, browserId)

    /**
     * Carries only the shared fields, with no target page id.
     */
    data class Default(
        override val isDeferred: Boolean,
        override val campaign: String?,
        override val utmParameters: String?,
        override val browserId: String?
    ) : ReferralDeepLink(isDeferred, campaign, utmParameters, browserId)
}
