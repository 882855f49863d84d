/*
 * Sends a legacy click, with the section and target fixed at construction, each time the view
 * gains focus; losing focus sends nothing.
 */
package com.garraro.android.analytics

import android.view.View
import com.garraro.android.util.extensions.legacyTrackClick

class ClickTrackingFocusChangeListener(
  private val trackingController: TrackingController,
  private val trackingSection: String,
  private val trackingTarget: String,
) : View.OnFocusChangeListener {

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    if (hasFocus) {
      trackingController.legacyTrackClick(trackingSection, trackingTarget)
    }
  }
}
