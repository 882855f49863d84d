/*
 * Reports impressions and clicks for the mortgage entry point, building its own TrackingController
 * instead of taking a factory. The address banner events report the page from the mutable
 * pageName. The mortgage banner events always report the rsdp page and no target.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

class MortgageRiftTracker @Inject constructor() {

    private val trackingController = TrackingController { "" }

    /**
     * Defaults to the ldp key. Set it before calling onLDPLoaded or onMortgageWebUrlClick, since
     * both read it when they are called.
     */
    var pageName: String = Page.LDP.key

    /**
     * Tracks the mortgage entry point impression when the LDP is loaded.
     */
    fun onLDPLoaded() {
        trackingController.trackImpression {
            page(pageName)
            section(Section.AddressBanner.key)
            target(Target.MortgageEntryPoint.key)
        }
    }

    /**
     * Tracks a click on the mortgage entry point.
     */
    fun onMortgageWebUrlClick() {
        trackingController.trackClick {
            page(pageName)
            section(Section.AddressBanner.key)
            target(Target.MortgageEntryPoint.key)
        }
    }

    fun onMortgageRsdpEntryPointClick() {
        trackingController.trackClick {
            // This page key is fixed, so pageName has no effect on either mortgage banner event.
            page(Page.RSDP.key)
            section(Section.MortgageBanner.key)
        }
    }

    fun onMortgageRsdpEntryPointImpression() {
        trackingController.trackImpression {
            page(Page.RSDP.key)
            section(Section.MortgageBanner.key)
        }
    }

    private enum class Page(val key: String) {
        LDP("ldp"),
        RSDP("rsdp")
    }

    private enum class Section(val key: String) {
        AddressBanner("address_banner"),
        MortgageBanner("mortgage_banner")
    }

    private enum class Target(val key: String) {
        MortgageEntryPoint("mortgage_entrypoint_link")
    }
}
