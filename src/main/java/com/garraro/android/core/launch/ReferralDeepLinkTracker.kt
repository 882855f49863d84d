/*
 * Records analytics for an incoming referral deep link. trackDeepLink runs three steps in fixed
 * order: it stores the merchandising install browser id, fires an install-campaign impression,
 * then fires a UTM click event. The first two steps act only on deferred links, and the third only
 * when UTM parameters are present.
 */
package com.garraro.android.core.launch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.AnalyticsUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReferralDeepLinkTracker @Inject constructor(private val analyticsUseCase: AnalyticsUseCase) {

    fun trackDeepLink(referralDeepLink: ReferralDeepLink, trackingController: TrackingController) {
        setMerchandisingInstallBrowserId(referralDeepLink)
        trackInstallCampaign(referralDeepLink)
        trackUtmParameters(referralDeepLink, trackingController)
    }

    private fun setMerchandisingInstallBrowserId(referralDeepLink: ReferralDeepLink) {
        // The id is written at most once, so a later deferred link cannot replace a value that is
        // already set.
        if (referralDeepLink.isDeferred && !analyticsUseCase.isMerchInstallBrowserIdSet) {
            analyticsUseCase.merchInstallBrowserId = referralDeepLink.browserId
        }
    }

    private fun trackInstallCampaign(referralDeepLink: ReferralDeepLink) {
        if (referralDeepLink.isDeferred) {
            // This builds its own controller rather than using the caller's, so this event is
            // tracked independently of the controller passed in.
            TrackingController(true, { "app_install" })
                .legacyTrackEvent(
                    impressionEventBuilder()
                        .section("first-visit-mobile-web-install")
                        .params(mapOf("campaign" to referralDeepLink.campaign))
                        .shouldSendToFA(true)
                        .build(),
                )
        }
    }

    private fun trackUtmParameters(
        referralDeepLink: ReferralDeepLink,
        trackingController: TrackingController,
    ) {
        // When the UTM parameters are null, no click event is sent.
        referralDeepLink.utmParameters?.let {
            val deepLinkAnalyticsParams = TrackingEventDataBuilder().apply {
                action("click")
                target(ANALYTICS_TARGET_KEY_DEEP_LINK)
                faCampaignUrl(it)
            }.build()

            trackingController.legacyTrackEvent(deepLinkAnalyticsParams)
        }
    }

    private companion object {
        private const val ANALYTICS_TARGET_KEY_DEEP_LINK = "redfin_deep_link"
    }
}
