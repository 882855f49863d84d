/*
 * Records click events from the dark mode modal. The tracker owns its own TrackingController,
 * whose page name always comes from DARK_MODE_MODAL. Both public methods send click events in the
 * DARK_MODE_TOGGLE section through track, which builds the event and forwards it without adding
 * parameters. doneClicked adds the chosen theme as mode; themeValueClicked uses the caller's
 * target.
 */
package com.garraro.android.core.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.analytics.clickEventBuilder
import javax.inject.Inject

/**
 * Tracker for app theme changes made in the dark mode modal.
 */
class DarkModeTracker @Inject constructor() {

  private val trackingController = TrackingController(pageNameProvider = { DARK_MODE_MODAL })

  private fun track(builder: TrackingEventDataBuilder) {
    val data = builder.build()
    trackingController.legacyTrackEvent(data)
  }

  fun doneClicked(appTheme: String) {
    track(
      clickEventBuilder()
        .section(DARK_MODE_TOGGLE)
        .target(DARK_MODE_DONE)
        .params(mapOf("mode" to appTheme))
    )
  }

  fun themeValueClicked(target: String) {
    track(
      clickEventBuilder()
        .section(DARK_MODE_TOGGLE)
        .target(target)
    )
  }
}
