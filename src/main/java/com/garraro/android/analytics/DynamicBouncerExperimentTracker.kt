package com.garraro.android.analytics

import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DynamicBouncerExperimentTracker @Inject constructor(private val bouncer: Bouncer) {

  private val trackingController = TrackingController(false) { START_EXPERIMENT_PAGE_NAME }

  /** This method tracks impressions for experiments using DynamicBouncer
   * */
  fun trackExperimentStart(feature: Feature) {
    // Disabled features return before the dynamic check, so an off feature that is not dynamic
    // never throws.
    if (bouncer.isOff(feature)) return

    if (!feature.isDynamicBouncer) {
      throw IllegalArgumentException(
        "Feature is not a dynamic bouncer experiment, " +
        "are you sure you are using the right interface? " +
        "If so, remember to set to true the isDynamicBouncer flag in the feature definition."
      )
    }

    val experimentTarget: String = bouncer.getVariantForExperiment(feature)
    // Ensure that variant of the experiment is configured in the app code (Feature),
    // hence safe to send the event with best effort.
    if (!feature.variantsList.contains(experimentTarget)) return

    // The impression puts the feature id, as an Int string, in the section and the variant in the
    // target.
    trackingController.trackImpression {
      target = experimentTarget
      section = feature.id.toInt().toString()
    }
  }

  companion object {
    private const val START_EXPERIMENT_PAGE_NAME = "ref_expt"
  }

}
