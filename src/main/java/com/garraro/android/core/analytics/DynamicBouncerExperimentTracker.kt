/*
 * Records the start of a dynamic bouncer experiment as an impression on the ref_expt page, with
 * the cohort as target and the feature id as section.
 */
package com.garraro.android.core.analytics

import com.garraro.android.core.model.bouncer.Feature
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DynamicBouncerExperimentTracker @Inject constructor() {

  private val trackingController = TrackingController(false, { START_EXPERIMENT_PAGE_NAME })

  companion object {
    private const val START_EXPERIMENT_PAGE_NAME = "ref_expt"
  }

  fun trackExperimentStart(
    feature: Feature,
    cohort: String?,
    bouncersWithApse: Set<Int>,
  ) {
    cohort?.let {
      // Runs only for a non-null cohort; a feature without isDynamicBouncer then throws
      // IllegalArgumentException with this message. Nothing is tracked unless the feature id is in
      // bouncersWithApse and the cohort is one of its variants.
      require(feature.isDynamicBouncer) {
        "Feature is not a dynamic bouncer experiment, are you sure you are using the right interface? "+
          "If so, remember to set to true the isDynamicBouncer flag in the feature definition."
      }

      if (bouncersWithApse.contains(feature.id) && feature.variantsList.contains(it)) {
        trackingController.trackImpression {
          target = it
          section = feature.id.toString()
        }
      }
    }

  }
}
