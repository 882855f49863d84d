/*
 * Records analytics events for the estimate section of a details page: one impression for the
 * section, plus clicks on its info icon, comparable-home cards, map pins, map expand, home-facts
 * edit and comparison feedback. Each method passes a builder block to the inherited
 * trackingController that sets a section key and, for clicks, a target key. The two feedback
 * clicks also attach both property ids. The experiment starts at construction, and only when the
 * feature flag is on.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer

import javax.inject.Inject

class RedfinEstimateRiftTracker @Inject constructor(
    factory: TrackingController.Factory,
    experimentTracker: ExperimentTracker,
    bouncer: Bouncer
) : RedfinEstimateBaseRiftTracker(factory) {

    override val pageName = Page.OMDP.key

    /**
     * Runs once per instance, so the flag is read only at construction; a later flag change does
     * not affect this tracker.
     */
    init {
        if (bouncer.isOn(Feature.ANDROID_ESTIMATE_UX_REVAMP_APPS_2024)) {
            experimentTracker.startRiftExperiment(Experiment.RedfinEstimateRedesign)
        }
    }

    /**
     * Unlike every click method here, which uses EstimateSection, the impression is filed under
     * its own section key.
     */
    fun trackRedfinEstimateSectionImpression() {
        trackingController.trackImpression {
            setSection(Section.RedfinEstimate.key)
        }
    }

    fun trackInfoIconClick() {
        trackingController.trackClick {
            setSection(Section.EstimateSection.key)
            setTarget(Target.InfoIcon.key)
        }
    }

    fun trackCompHomeCardClick() {
        trackingController.trackClick {
            setSection(Section.EstimateSection.key)
            setTarget(Target.CompHomeCard.key)
        }
    }

    fun trackCompMapPinClick() {
        trackingController.trackClick {
            setSection(Section.EstimateSection.key)
            setTarget(Target.CompMapPin.key)
        }
    }

    fun trackCompMapExpand() {
        trackingController.trackClick {
            setSection(Section.EstimateSection.key)
            setTarget(Target.MapExpand.key)
        }
    }

    fun trackEditHomeFactsClick() {
        trackingController.trackClick {
            setSection(Section.EstimateSection.key)
            setTarget(Target.EditHomeFacts.key)
        }
    }

    /**
     * The map carries the current property's id and the comparable home's id; this method does not
     * check them, so empty strings are sent as given.
     */
    fun trackGoodComparisonClick(propertyId: String, compHomePropertyId: String) {
        trackingController.trackClick {
            setSection(Section.EstimateSection.key)
            setTarget(Target.GoodComparison.key)
            setParams(
                mutableMapOf(
                    Params.PropertyId.key to propertyId,
                    Params.ComparablePropertyId.key to compHomePropertyId,
                )
            )
        }
    }

    /**
     * Same section and parameters as the good-comparison click; only the target key tells the two
     * feedback answers apart.
     */
    fun trackBadComparisonClick(propertyId: String, compHomePropertyId: String) {
        trackingController.trackClick {
            setSection(Section.EstimateSection.key)
            setTarget(Target.BadComparison.key)
            setParams(
                mutableMapOf(
                    Params.PropertyId.key to propertyId,
                    Params.ComparablePropertyId.key to compHomePropertyId,
                )
            )
        }
    }

    /**
     * Private because only pageName reads it.
     */
    private enum class Page(val key: String) {
        OMDP("omdp")
    }

    /**
     * The key strings are the values recorded with each event, so changing one changes the
     * recorded data, while renaming a constant does not.
     */
    enum class Section(val key: String) {
        RedfinEstimate("redfin_estimate"),
        EstimateSection("estimate_section")
    }

    enum class Target(val key: String) {
        InfoIcon("info_icon"),
        CompHomeCard("comp_home_card"),
        CompMapPin("comp_map_pin"),
        MapExpand("map_expand"),
        EditHomeFacts("edit_home_facts"),
        GoodComparison("comps_feedback_good"),
        BadComparison("comps_feedback_bad")
    }

    enum class Params(val key: String) {
        PropertyId("property_id"),
        ComparablePropertyId("comp_home_property_id")
    }
}
