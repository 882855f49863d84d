/*
 * Describes one experiment's state for an id: whether it is on, its cohort, validity and an
 * optional GA cohort, and reports the experiment's start as a tracking event.
 */
package com.garraro.android.core.model.bouncer

import com.garraro.android.analytics.Tracker
import com.garraro.android.analytics.TrackingEventDataBuilder
import java.io.Serializable

data class BouncyHouseFeature(
    val id: Int,
    val isOn: Boolean,
    val cohort: String,
    val invalid: Boolean,
    val gaCohort: String?,
) : Serializable {

    /**
     * Resolved once, on first access, by finding the id among Feature entries; an id with no match
     * gets a fixed placeholder name.
     */
    val name: String by lazy { getFeatureById(id)?.name ?: "Unknown Bouncer Name" }

    fun trackExperimentStart() {
        // The id is sent as section and the cohort as target, and both again as the xid and xvar
        // params.
        val parameters = TrackingEventDataBuilder()
            .section(id.toString())
            .page("ref_expt")
            .target(cohort)
            .params(mapOf("xid" to "$id", "xvar" to cohort)).build()
        Tracker.trackEvent(parameters, "ref_expt")
    }

}
