/*
 * Records impressions and clicks for mortgage entry points on the LDP and RSDP pages through one
 * TrackingController, passing each event's page, section and target through builder lambdas. LDP
 * events use the address_banner section and the mortgage_entrypoint_link target. RSDP events use
 * the mortgage_banner section. Building an instance can also start the above-the-fold rift
 * experiment, so that happens before any of its events are sent.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer

import javax.inject.Inject

class MortgageRiftTracker @Inject constructor(
    experimentTracker: ExperimentTracker,
    bouncer: Bouncer
) {

    // The page is set by each event itself.
    private val trackingController = TrackingController {
        ""
    }

    /**
     * Runs once per instance: every new tracker calls startRiftExperiment while the feature flag
     * is on, and none is started while it is off.
     */
    init {
        if (bouncer.isOn(Feature.MORTGAGE_ABOVE_FOLD_LDP_ANDROID_ENTRYPOINT)) {
            experimentTracker.startRiftExperiment(Experiment.MortgageAboveTheFold)
        }
    }

    internal enum class Target(val key: String) {
        MortgageEntryPoint("mortgage_entrypoint_link")
    }

    internal enum class Page(val key: String) {
        LDP("ldp"),
        RSDP("rsdp")
    }

    internal enum class Section(val key: String) {
        AddressBanner("address_banner"),
        MortgageBanner("mortgage_banner")
    }

    fun onLDPLoaded() {
        trackingController.trackImpression {
            setPage(Page.LDP.key)
            setSection(Section.AddressBanner.key)
            setTarget(Target.MortgageEntryPoint.key)
        }
    }

    fun onMortgageWebUrlClick() {
        trackingController.trackClick {
            setPage(Page.LDP.key)
            setSection(Section.AddressBanner.key)
            setTarget(Target.MortgageEntryPoint.key)
        }
    }

    /**
     * Unlike the LDP events, this RSDP click and the matching impression set only page and
     * section, so no target goes out with them.
     */
    fun onMortgageRsdpEntryPointClick() {
        trackingController.trackClick {
            setPage(Page.RSDP.key)
            setSection(Section.MortgageBanner.key)
        }
    }

    fun onMortgageRsdpEntryPointImpression() {
        trackingController.trackImpression {
            setPage(Page.RSDP.key)
            setSection(Section.MortgageBanner.key)
        }
    }

}
