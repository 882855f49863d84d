package com.garraro.android.launch

import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.domain.AnalyticsUseCase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracker for deep links that were deferred from a merch app install or clicked on the website
 */
@Singleton
class ReferralDeepLinkTracker @Inject constructor(private val analyticsUseCase: AnalyticsUseCase) {

    /**
     * Tracks events based on the reasons we opened the app: a website click
     * or a merch app install.
     *
     * @param referralDeepLink - type of deep link
     */
    fun trackDeepLink(referralDeepLink: ReferralDeepLink, trackingController: TrackingController) {
        setMerchandisingInstallBrowserId(referralDeepLink)
        trackInstallCampaign(referralDeepLink)
        trackUtmParameters(referralDeepLink, trackingController)
    }

    private fun setMerchandisingInstallBrowserId(referralDeepLink: ReferralDeepLink) {
        // The browser ID is written once. The first deferred link stores it, and later deferred
        // links leave it untouched.
        if (referralDeepLink.isDeferred && !analyticsUseCase.isMerchInstallBrowserIdSet()) {
            analyticsUseCase.setMerchInstallBrowserId(referralDeepLink.browserId)
        }
    }

    /**
     * Tracks the install campaign when the user installs the app via a deferred merch link.
     * Also sent to FA.
     */
    private fun trackInstallCampaign(referralDeepLink: ReferralDeepLink) {
        if (referralDeepLink.isDeferred) {
            // This is reported with its own TrackingController named "app_install", not the
            // caller's. It is sent on every deferred link, not just the first.
            TrackingController(true) { "app_install" }.legacyTrackEvent(
                impressionEventBuilder()
                    .section("first-visit-mobile-web-install")
                    .params(mapOf("campaign" to referralDeepLink.campaign))
                    .shouldSendToFA(true)
                    .build()
            )
        }
    }

    private fun trackUtmParameters(
        referralDeepLink: ReferralDeepLink,
        trackingController: TrackingController
    ) {
        // Links without UTM parameters track nothing here. This runs for deferred and non-deferred
        // links alike.
        referralDeepLink.utmParameters?.let {
            TrackingEventDataBuilder().apply {
                action("click")
                target("redfin_deep_link")
                faCampaignUrl(it)
            }.build().run {
                trackingController.legacyTrackEvent(this)
            }
        }
    }
}
