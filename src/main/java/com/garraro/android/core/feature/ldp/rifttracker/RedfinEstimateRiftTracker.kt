/*
 * Sends analytics impressions and clicks for the estimate section of the page keyed "omdp", using
 * the trackingController inherited from the base tracker. Each event is built from fixed section,
 * target and parameter keys held in private enums. When the bouncer reports the 2024 estimate
 * revamp feature on, constructing the tracker also starts the estimate redesign rift experiment.
 * The track methods are independent and can be called in any order.
 */
package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class RedfinEstimateRiftTracker @Inject constructor(
    factory: TrackingController.Factory,
    experimentTracker: ExperimentTracker,
    bouncer: Bouncer
) : RedfinEstimateBaseRiftTracker(factory) {
    private enum class Page(val key: String) {
        OMDP("omdp")
    }

    private enum class Section(val key: String) {
        RedfinEstimate("redfin_estimate"),
        EstimateSection("estimate_section")
    }

    private enum class Target(val key: String) {
        InfoIcon("info_icon"),
        CompHomeCard("comp_home_card"),
        CompMapPin("comp_map_pin"),
        MapExpand("map_expand"),
        EditHomeFacts("edit_home_facts"),
        GoodComparison("comps_feedback_good"),
        BadComparison("comps_feedback_bad"),
    }

    private enum class Params(val key: String) {
        PropertyId("property_id"),
        ComparablePropertyId("comp_home_property_id")
    }

    /**
     * Supplies the base tracker with the page key, always "omdp".
     */
    override fun getPageName(): String = Page.OMDP.key

    /**
     * Runs on every construction, so each new instance starts the experiment again while the
     * feature is on; with the feature off, no experiment is started.
     */
    init {
        if (bouncer.isOn(Feature.ANDROID_ESTIMATE_UX_REVAMP_APPS_2024)) {
            experimentTracker.startRiftExperiment(Experiment.RedfinEstimateRedesign)
        }
    }

    /**
     * The impression uses the section key "redfin_estimate", while every click below uses
     * "estimate_section".
     */
    fun trackRedfinEstimateSectionImpression() {
        trackingController.trackImpression { section(Section.RedfinEstimate.key) }
    }

    fun trackInfoIconClick() {
        trackingController.trackClick {
            section(Section.EstimateSection.key)
            target(Target.InfoIcon.key)
        }
    }

    fun trackCompHomeCardClick() {
        trackingController.trackClick {
            section(Section.EstimateSection.key)
            target(Target.CompHomeCard.key)
        }
    }

    fun trackCompMapPinClick() {
        trackingController.trackClick {
            section(Section.EstimateSection.key)
            target(Target.CompMapPin.key)
        }
    }

    /**
     * Map expansion is reported as a click event, not an impression.
     */
    fun trackCompMapExpand() {
        trackingController.trackClick {
            section(Section.EstimateSection.key)
            target(Target.MapExpand.key)
        }
    }

    fun trackEditHomeFactsClick() {
        trackingController.trackClick {
            section(Section.EstimateSection.key)
            target(Target.EditHomeFacts.key)
        }
    }

    /**
     * Both ids are sent as params, for example property_id to the viewed home and
     * comp_home_property_id to the comparable home the user rated.
     */
    fun trackGoodComparisonClick(propertyId: String, compHomePropertyId: String) {
        trackingController.trackClick {
            section(Section.EstimateSection.key)
            target(Target.GoodComparison.key)
            params(
                mutableMapOf<String, String?>(
                    (Params.PropertyId.key to propertyId),
                    (Params.ComparablePropertyId.key to compHomePropertyId)
                )
            )
        }
    }

    /**
     * Same payload as the good-comparison click; only the target key differs.
     */
    fun trackBadComparisonClick(propertyId: String, compHomePropertyId: String) {
        trackingController.trackClick {
            section(Section.EstimateSection.key)
            target(Target.BadComparison.key)
            params(
                mutableMapOf<String, String?>(
                    (Params.PropertyId.key to propertyId),
                    (Params.ComparablePropertyId.key to compHomePropertyId)
                )
            )
        }
    }
}
