package com.garraro.android.core.analytics

import com.garraro.android.analytics.Tracker
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Facilitator of tracking important events related to UX Rift Experiments
 */
@Singleton
class ExperimentTracker @Inject constructor(private val bouncer: Bouncer) {

  /**
   * Experiment start for an [Experiment] backed by Bouncer. Nothing is tracked while its feature is off.
   */
  fun startRiftExperiment(experiment: Experiment) {
    // An off feature returns before the variant lookup, so no start event is sent.
    if (bouncer.isOff(experiment.feature)) return
    val featureId = experiment.feature.id.toString()
    // The variant may be null, which leaves xvar null. Otherwise it is upper-cased, so "control"
    // is sent as "CONTROL".
    val variant = bouncer.getVariantForExperiment(experiment.feature)
    startRiftExperiment(
        experiment.trackingSection,
        mapOf<String, String?>(
            "xid" to featureId,
            "xvar" to variant?.uppercase()
        )
    )
  }

  /**
   * Experiment start for an experiment known only by its name, sent without parameters.
   */
  fun startRiftExperiment(experimentName: String) {
    // A name-only start sends null params, so there are no xid or xvar values.
    startRiftExperiment(experimentName, null)
  }

  private fun startRiftExperiment(experimentName: String,
                                  parameters: Map<String, String?>?) {
    // Every start impression is sent to FA and is tagged with EXPERIMENT_START.
    Tracker.trackEvent(
        TrackingEventDataBuilder()
            .section(experimentName)
            .action("impression")
            .params(parameters)
            .shouldSendToFA(true)
            .build(),
        EXPERIMENT_START
    )
  }
}
