/*
 * Logs an "experiment_start" impression for an experiment. It calls Tracker directly and flags the
 * event for Firebase Analytics. The Experiment overload first checks Bouncer and tags the event
 * with the experiment id and variant. The String overload skips both steps.
 */
package com.garraro.android.analytics

import com.garraro.android.util.Bouncer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperimentTracker @Inject constructor(
    private val bouncer: Bouncer
) {
    fun startRiftExperiment(experiment: Experiment) {
        // When the Feature is off, nothing is logged, so users outside the experiment produce no
        // impression.
        if (bouncer.isOff(experiment.feature)) return
        // The id is passed through Int before becoming a String, so xid is always written as an
        // integer.
        val xid = experiment.feature.id.toInt().toString()
        val xvar = bouncer.getVariantForExperiment(experiment.feature)
        startRiftExperiment(experiment.trackingSection, mapOf("xid" to xid, "xvar" to xvar))
    }
    /**
     * Sends the impression under a raw section name with no params. It does no Bouncer check and
     * adds no xid or xvar.
     */
    fun startRiftExperiment(experimentName: String) {
        startRiftExperiment(experimentName, params = null)
    }

    private fun startRiftExperiment(experimentName: String, params: Map<String, String>?) {
        Tracker.trackEvent(
            TrackingEventDataBuilder()
                .section(experimentName)
                .action("impression")
                .params(params)
                .shouldSendToFA(true)
                .build(),
            EXPERIMENT_START
        )
    }
}

/**
 * Passed to Tracker.trackEvent alongside the built event data on every experiment impression.
 */
private const val EXPERIMENT_START = "experiment_start"
