/*
 * Closed set of intents, so a when over them can be exhaustive.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed interface ShadowmapIntent {
  data object Impression : ShadowmapIntent
  data object ViewSunSim : ShadowmapIntent

  /**
   * Nested so handlers can match both dialog intents together.
   */
  sealed interface SunscoreDialog : ShadowmapIntent {
    data object View : SunscoreDialog
    data object Dismiss : SunscoreDialog
  }
}
