/*
 * Focus listener that records a click in the given section and target through TrackingController
 * each time the view gains focus; losing focus records nothing.
 */
package com.garraro.android.core.analytics

import android.view.View
import com.garraro.android.core.util.extensions.legacyTrackClick

class ClickTrackingFocusChangeListener(
  private val trackingController: TrackingController,
  private val trackingSection: String,
  private val trackingTarget: String
) : View.OnFocusChangeListener {

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    // track a click when the view gains focus
    if (hasFocus) {
      trackingController.legacyTrackClick(trackingSection, trackingTarget)
    }
  }
}
